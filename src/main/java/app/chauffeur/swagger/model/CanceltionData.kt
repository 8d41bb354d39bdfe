/*
 * Holds a cancellation fee, which defaults to 0.0 when built without one.
 */
package app.chauffeur.swagger.model

data class CanceltionData(
    val cancellation_fees: Double? = 0.0
)
