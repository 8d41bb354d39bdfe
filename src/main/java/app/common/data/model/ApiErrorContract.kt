package app.common.data.model

/**
 * The error body the backend sends: its status code and message.
 */
class ApiErrorContract(val status_code: String = "", val message: String? = null) {
    fun errorMessage(): String = message.orEmpty()
}
