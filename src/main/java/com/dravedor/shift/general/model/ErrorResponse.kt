package com.dravedor.shift.general.model

/** The body of an error answer. */
data class ErrorResponse(val code: Int? = null, val message: String? = null)
