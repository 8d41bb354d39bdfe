/*
 * Permission entry of module, name, id and key texts, each empty when not supplied.
 */
package app.chauffeur.swagger.model.shared_trips

data class PermissionsItem(
	val module: String = "",
	val name: String = "",
	val Id: String = "",
	val key: String = ""
)
