package app.common.data.shareauth

/** The same user types as the chauffeur's sign-in: NEW or EXIST. */
typealias UserType = app.shift.chauffeur.domain.auth.UserType
