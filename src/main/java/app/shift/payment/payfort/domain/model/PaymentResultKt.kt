package app.shift.payment.payfort.domain.model
