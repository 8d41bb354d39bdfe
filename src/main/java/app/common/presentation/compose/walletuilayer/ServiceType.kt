package app.common.presentation.compose.walletuilayer

/**
 * The service a shared screen serves (its app_id): the one of com.beldefen.gctask.utility.
 */
typealias ServiceType = com.beldefen.gctask.utility.ServiceType
