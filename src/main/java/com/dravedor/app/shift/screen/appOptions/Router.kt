/*
 * Exactly two choices, CarSharing and Chauffeur, so a when over Router needs no else.
 */
package com.dravedor.app.shift.screen.appOptions

sealed class Router {
    object CarSharing : Router()
    object Chauffeur : Router()
}
