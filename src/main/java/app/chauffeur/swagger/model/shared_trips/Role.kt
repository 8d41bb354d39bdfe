/*
 * Role holding a nullable PermissionsItem list; creator and permissions have no defaults, so every
 * construction must pass both.
 */
package app.chauffeur.swagger.model.shared_trips

data class Role(
	val creator: String,
	val updatedAt: String = "",
	val permissions: List<PermissionsItem>?,
	val name: String = "",
	val description: String = "",
	val createdAt: String = "",
	val Id: String = "",
	val createdBy: String = ""
)
