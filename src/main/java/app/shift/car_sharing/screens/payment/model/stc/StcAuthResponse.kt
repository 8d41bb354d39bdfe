package app.shift.car_sharing.screens.payment.model.stc

class StcAuthResponse
