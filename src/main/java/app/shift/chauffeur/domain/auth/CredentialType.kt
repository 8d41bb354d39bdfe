package app.shift.chauffeur.domain.auth

/**
 * What a verification code is sent to.
 */
enum class CredentialType { Email, Phone }
