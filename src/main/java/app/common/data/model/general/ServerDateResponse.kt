/*
 * Server date text, empty when the response had none.
 */
package app.common.data.model.general

data class ServerDateResponse(val date: String)
