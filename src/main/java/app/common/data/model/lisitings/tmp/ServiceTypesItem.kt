/*
 * Service type entry nested in a result item; every field defaults to empty.
 */
package app.common.data.model.lisitings.tmp

data class ServiceTypesItem(
    val updatedAt: String = "",
    val imagePath: String = "",
    val name: String = "",
    val createdAt: String = "",
    val Id: String = ""
)
