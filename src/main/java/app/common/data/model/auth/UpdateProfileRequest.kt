package app.common.data.model.auth

/**
 * Body of car_sharing/update_profile; nothing in the app builds one yet.
 */
class UpdateProfileRequest
