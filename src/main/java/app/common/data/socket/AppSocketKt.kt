package app.common.data.socket

/**
 * Created once on first access, then shared by every socket event helper.
 */
val appSocket: AppSocket by lazy {
    AppSocket()
}

/** The app's preferences, as the socket helpers and the uploader read them. */
val pref: app.common.data.pref.SharedPref
    get() = app.common.data.pref.SharedPref.instance()
