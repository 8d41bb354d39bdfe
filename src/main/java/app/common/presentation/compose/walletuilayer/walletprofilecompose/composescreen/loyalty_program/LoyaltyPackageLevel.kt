/*
 * Defines four loyalty package tiers, declared from SILVER up to DIAMOND.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program

enum class LoyaltyPackageLevel {
        SILVER,
        GOLD,
        PLATINUM,
        DIAMOND
}
