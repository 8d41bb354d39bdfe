/*
 * Holds a user record read from JSON with Gson, mapping the snake_case keys calling_code,
 * device_tokens, account_code and _id onto Kotlin properties.
 */
package app.chauffeur.swagger.model.base.common

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default value, so any constructor argument can be omitted.
 */
data class User(
    val name: String = "",
    val email: String = "",
    @SerializedName("calling_code")
    val callingCode: String = "",
    val rate: Double = 0.0,
    val mobile: String = "",
    @SerializedName("device_tokens")
    val deviceTokens: List<Any> = emptyList(),
    @SerializedName("account_code")
    val accountCode: String = "",
    @SerializedName("_id")
    val id: String = ""
)
