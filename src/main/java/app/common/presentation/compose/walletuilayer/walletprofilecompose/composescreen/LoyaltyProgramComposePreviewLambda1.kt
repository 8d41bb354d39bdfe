/*
 * Holds a no-argument lambda that does nothing and returns Unit when called.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

val LoyaltyProgramComposePreviewLambda1 = {  }
