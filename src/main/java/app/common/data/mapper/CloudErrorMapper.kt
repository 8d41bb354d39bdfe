package app.common.data.mapper

/**
 * Handed to the use cases that turn failed calls into errors.
 */
class CloudErrorMapper
