/*
 * Lets code in this package refer to the base Pagination type by its short name.
 */
package app.chauffeur.swagger.model

typealias Pagination = app.chauffeur.swagger.model.base.Pagination
