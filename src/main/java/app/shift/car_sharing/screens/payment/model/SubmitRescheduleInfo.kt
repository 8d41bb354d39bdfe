package app.shift.car_sharing.screens.payment.model

class SubmitRescheduleInfo
