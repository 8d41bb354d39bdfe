/*
 * Holds another empty no-argument lambda, so invoking it has no effect and yields Unit.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

val LoyaltyProgramComposePreviewLambda2 = {  }
