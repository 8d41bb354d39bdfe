/*
 * Lists six Redeem entries in rising points and levelNum order. Each entry omits totalPoints, so
 * all of them carry the default of 10500.
 */
@file:JvmName("RedeemKt")

package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program.loyalty_data

/**
 * The fourth entry's points equal that 10500 total, and the last two exceed it.
 */
val redeems = mutableListOf(
    Redeem(
        points = 2500,
        levelNum = 25
    ),
    Redeem(
        points = 4500,
        levelNum = 50
    ),
    Redeem(
        points = 8500,
        levelNum = 75
    ),
    Redeem(
        points = 10500,
        levelNum = 100
    ),
    Redeem(
        points = 12000,
        levelNum = 150
    ),
    Redeem(
        points = 20000,
        levelNum = 200
    ),
)
