package app.shift.car_sharing.screens.payment.model

/** The PayFort SDK token the backend generates; the common data layer's copy is the fuller one. */
typealias PayfortToken = app.common.data.domain.payfort.PayfortToken
