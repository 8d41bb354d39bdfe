/*
 * String constants live in a companion object named Constant, so they are reachable without an
 * instance; each is a compile-time const whose value is inlined at use sites, so changing one
 * needs callers rebuilt.
 */
package com.beldefen.gctask.utility

class NavigationUtility {

    companion object Constant {
        const val CATEGORYFILTERTRANSACTION = "category_filter_transaction"

        const val PAYMENTOPTIONSCREEN = "payment_option"
        const val PAYMENTBALANCE = "payment_balance"

        /**
         * This value mixes case, and string equality is case-sensitive, so any key matched against
         * it must use the same casing.
         */
        const val WALLETTRANSACTION = "wallet_transAction"
        const val SUCCESSUFULTRANSFER = "successful_transfer"

        const val ADDPROMOTIONCODES = "add_promotion_code"

        const val APPID = "app_id"
        /**
         * Holds the same value as APPID, so the two compare equal and are interchangeable.
         */
        const val AppID = "app_id"
        const val INSTANCEBOOKINGCARSHARING = "instance_booking_car_sharing"
        const val INSTANCEBOOKINGDETAILS = "instance_booking_details"
        const val PAYMENTAMOUNT = "payment_amount"
        const val TOPUPSCREEN = "top_up"
        const val COLLECTCREDITTOPUP = "collect_credit_topup"
        const val COLLECTCREDITTOPUPSUCCESS = "collect_credit_topup_success"
        const val SENDCREDITTRANSFER = "send_credit_transfer"
        const val TRANSFER = "transfer"
        const val WALLETPROFILE = "wallet_profile"
        const val VERFICATIONTRANSACTION = "verification_transaction"
        const val TRANSACTIONHISTORY = "trans_action_history"
        const val PROMOTIONCODE = "promotion_code"
        const val QRCODE = "qr_code"
    }
}
