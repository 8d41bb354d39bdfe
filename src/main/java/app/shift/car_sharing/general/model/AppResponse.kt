package app.shift.car_sharing.general.model

/** The car-sharing backend answers in the same envelope as the common one: code, message, result. */
typealias AppResponse<T> = app.common.data.model.shared.AppResponse<T>
