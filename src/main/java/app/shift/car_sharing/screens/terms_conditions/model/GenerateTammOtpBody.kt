package app.shift.car_sharing.screens.terms_conditions.model

class GenerateTammOtpBody
