/*
 * Holds a pickup coordinate that cannot be changed after it is built, and its name defaults to
 * empty when not given.
 */
package app.chauffeur.swagger.model.base.common.booking

data class Pickup(

    val latitude: Double,

    val longitude: Double,

    val name: String = ""

)
