package app.common.data.model.auth

/**
 * Body of authentication/password/reset; nothing in the app builds one yet.
 */
class ResetPsdRequest
