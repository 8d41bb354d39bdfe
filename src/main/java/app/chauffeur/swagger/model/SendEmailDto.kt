/*
 * Request body for an email: recipient, subject and HTML body, all strings.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class SendEmailDto(
    @SerializedName("to")
    var to: String? = null,
    @SerializedName("subject")
    var subject: String? = null,
    @SerializedName("html")
    var html: String? = null,
)
