package app.chauffeur.swagger.model

import app.chauffeur.swagger.model.base.common.booking.Dropoff

/**
 * A drop-off point as the booking update sends it (name, latitude, longitude).
 */
typealias DropoffLocation = Dropoff
