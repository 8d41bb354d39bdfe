package app.common.data.model.auth

import com.google.gson.annotations.SerializedName

/**
 * The refer-a-friend card: the user's code, the texts around it and the message to share.
 */
data class RefferalFriendResponse(
    @SerializedName("refer_photo") val referPhoto: String? = null,
    @SerializedName("title_first") val titleFirst: String? = null,
    @SerializedName("title_second") val titleSecond: String? = null,
    @SerializedName("title_third") val titleThird: String? = null,
    @SerializedName("brief_first") val briefFirst: String? = null,
    @SerializedName("brief_second") val briefSecond: String? = null,
    @SerializedName("refer_code") val referCode: String? = null,
    @SerializedName("message") val message: String? = null,
)
