package app.common.data.socket

/**
 * Created once on first access, then shared by every socket event helper.
 */
val appSocket: AppSocket by lazy {
    AppSocket()
}
