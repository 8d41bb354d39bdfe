package app.shift.chauffeur.domain.auth

/**
 * indicate the type of user
 */
enum class UserType {
    /**
     * NEW and EXIST are the only cases, so a when over them needs no else.
     */
    NEW,
    EXIST;
}
