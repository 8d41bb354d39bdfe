/*
 * Declares MapSheetHeight, an empty class with no members or state.
 */
package app.shift.chauffeur.screen.map

class MapSheetHeight
