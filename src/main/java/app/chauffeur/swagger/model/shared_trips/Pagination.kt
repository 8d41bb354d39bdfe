/*
 * Six integer paging counters, each zero when not supplied.
 */
package app.chauffeur.swagger.model.shared_trips

data class Pagination(
	val nextPage: Int = 0,
	val perPage: Int = 0,
	val total: Int = 0,
	val lastPage: Int = 0,
	val prevPage: Int = 0,
	val currentPage: Int = 0
)
