// Stand-in for the app's Firebase Remote Config values (Firebase Remote Config is not served): only the members the app calls.
package app.common.core.firebase

/**
 * Remote config values by key. Like Remote Config with nothing fetched and no defaults, a key that
 * holds no value reads as "".
 */
object AppRemoteConfig {
    val values = mutableMapOf<String, String>()

    private fun get(key: String) = values[key].orEmpty()

    fun getFacebookLink() = get("facebook_link")
    fun getLinkedInLink() = get("linkedin_link")
    fun getYoutubeLink() = get("youtube_link")
    fun getTwitterLink() = get("twitter_link")
    fun getInstagramLink() = get("instagram_link")
    val phone get() = get("phone")
    val email get() = get("email")
}
