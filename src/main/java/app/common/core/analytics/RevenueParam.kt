/*
 * Pairs a revenue amount as a Double with its currency string, compared by value as a data class.
 */
package app.common.core.analytics

data class RevenueParam(val revenue : Double,val currency : String)
