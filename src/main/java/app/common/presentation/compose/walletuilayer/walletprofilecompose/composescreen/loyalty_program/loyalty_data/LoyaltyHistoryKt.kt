/*
 * Supplies the fixed sample rows that the loyalty history screen reads by index. The list is a
 * top-level value, so it is built once when its facade class is first loaded and is shared by
 * every screen instance. The JvmName sets that facade class to LoyaltyHistoryKt; without it, the
 * file name would give LoyaltyHistoryKtKt.
 */
@file:JvmName("LoyaltyHistoryKt")

package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program.loyalty_data

/**
 * Twelve entries alternate Redeemed and Earned, starting with Redeemed. All of them share the
 * points text "2,500", the same description and the same date, so rows differ only in their
 * transaction name. toList() copies them into a value typed as a read-only List, leaving readers
 * only size and index access.
 */
val loyaltyHistoryList = mutableListOf(
    LoyaltyHistory(
        points = "2,500",
        transactionName = "Redeemed",
        transactionDescription = "Transaction Description",
        transactionDate = "05 Apr 2023",
    ),LoyaltyHistory(
        points = "2,500",
        transactionName = "Earned",
        transactionDescription = "Transaction Description",
        transactionDate = "05 Apr 2023",
    ),LoyaltyHistory(
        points = "2,500",
        transactionName = "Redeemed",
        transactionDescription = "Transaction Description",
        transactionDate = "05 Apr 2023",
    ),LoyaltyHistory(
        points = "2,500",
        transactionName = "Earned",
        transactionDescription = "Transaction Description",
        transactionDate = "05 Apr 2023",
    ),LoyaltyHistory(
        points = "2,500",
        transactionName = "Redeemed",
        transactionDescription = "Transaction Description",
        transactionDate = "05 Apr 2023",
    ),LoyaltyHistory(
        points = "2,500",
        transactionName = "Earned",
        transactionDescription = "Transaction Description",
        transactionDate = "05 Apr 2023",
    ),LoyaltyHistory(
        points = "2,500",
        transactionName = "Redeemed",
        transactionDescription = "Transaction Description",
        transactionDate = "05 Apr 2023",
    ),LoyaltyHistory(
        points = "2,500",
        transactionName = "Earned",
        transactionDescription = "Transaction Description",
        transactionDate = "05 Apr 2023",
    ),LoyaltyHistory(
        points = "2,500",
        transactionName = "Redeemed",
        transactionDescription = "Transaction Description",
        transactionDate = "05 Apr 2023",
    ),LoyaltyHistory(
        points = "2,500",
        transactionName = "Earned",
        transactionDescription = "Transaction Description",
        transactionDate = "05 Apr 2023",
    ),LoyaltyHistory(
        points = "2,500",
        transactionName = "Redeemed",
        transactionDescription = "Transaction Description",
        transactionDate = "05 Apr 2023",
    ),LoyaltyHistory(
        points = "2,500",
        transactionName = "Earned",
        transactionDescription = "Transaction Description",
        transactionDate = "05 Apr 2023",
    )
).toList()
