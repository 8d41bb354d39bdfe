/*
 * Holds an error message and status code, both nullable; the code defaults to zero.
 */
package app.common.data.model

data class ErrorModel(val message: String?, val status_code: Int? =0)
