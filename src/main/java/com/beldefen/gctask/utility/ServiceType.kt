/*
 * Pairs each service type with a fixed Int value: CARSHARING 1, CHAUFFEUR 2.
 */
package com.beldefen.gctask.utility

enum class ServiceType(val value: Int) {
    CARSHARING(1),
    CHAUFFEUR(2)
}
