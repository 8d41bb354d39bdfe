/*
 * Implements WalletRepository by passing each call straight to WalletApi, with no mapping, caching
 * or error handling. Each result therefore reaches the caller exactly as the API call produced it.
 * WalletApi's defaults apply only where an argument is left out here. getCodes keeps the absolute
 * URL default, and getPromoCodes keeps the page_size "50" and page_offset "1" defaults.
 * getProfileDataWallet and getTransAction forward every value they receive.
 */
package app.common.data.domain_network.walletapi

import app.common.data.domain_network.walletapi.walletusecase.WalletRepository
import app.common.data.model.auth.OtpResponse
import app.common.data.model.auth.SendOtpRequest
import app.common.data.model.auth.User
import app.common.data.model.auth.VerifyOtpRequest
import app.common.data.model.basemodel.BaseNetworkResponseModelResponse
import app.common.data.model.instant_booking_car_sharing.DataResponseBookingPrice
import app.common.data.model.instant_booking_car_sharing.FilterResponse
import app.common.data.model.instant_booking_car_sharing.InstanceBookingFilterRequest
import app.common.data.model.instant_booking_car_sharing.InstantBookingItem
import app.common.data.model.instant_booking_car_sharing.RequestInstantBookingPrice
import app.common.data.model.instant_booking_car_sharing.SendInstanceBookingRequest
import app.common.data.model.nationalities.Code
import app.common.data.model.walletdatamodel.AddPromoCodeResponse
import app.common.data.model.walletdatamodel.PromoCodeData
import app.common.data.model.walletdatamodel.RefundResultDataResponse
import app.common.data.model.walletdatamodel.RequestPromoCode
import app.common.data.model.walletdatamodel.RequestRefundWallet
import app.common.data.model.walletdatamodel.ResultProfileDataWallet
import app.common.data.model.walletdatamodel.ResultTransActionWallet
import app.common.data.model.walletdatamodel.WalletChangeStatusResponse
import app.common.data.model.walletdatamodel.walletrequest.BalanceTransferRequest
import app.common.data.model.walletdatamodel.walletrequest.BalanceTransferResponse
import app.common.data.model.walletdatamodel.walletrequest.CheckBalanceTransferRequest
import app.common.data.model.walletdatamodel.walletrequest.CheckBalanceTransferResponse
import app.common.data.model.walletdatamodel.walletrequest.FilterListRequest
import app.common.data.model.walletdatamodel.walletrequest.SubmitTopUpRequest
import app.common.data.model.walletdatamodel.walletrequest.SubmitTopUpResponse
import app.common.data.model.walletdatamodel.walletrequest.TopUpRequest
import app.common.data.model.walletdatamodel.walletrequest.TopUpResponse
import app.common.data.model.walletdatamodel.walletrequest.WalletChangeStatusRequest
import app.common.data.networkbase.NetworkResult

/**
 * The API instance is given through the constructor and is the only state this class holds.
 */
class WalletRepositoryImpl(val walletApi: WalletApi): WalletRepository {
    /**
     * The appId is always passed, so WalletApi's default of 1 never applies on this path.
     */
    override suspend fun getProfileDataWallet(appId: Int): NetworkResult<BaseNetworkResponseModelResponse<ResultProfileDataWallet>> {
        return walletApi.getProfileDataWallet(appId)
    }

    /**
     * All four arguments are passed by position in WalletApi's order. pageSize and pageOffset are
     * both Strings, so swapping them in either signature would still compile.
     */
    override suspend fun getTransAction(
        appId: Int,
        pageSize: String,
        pageOffset: String, filterListRequest: FilterListRequest
    ): NetworkResult<BaseNetworkResponseModelResponse<ResultTransActionWallet>> {
        return walletApi.getTransAction(appId, pageSize, pageOffset,filterListRequest)
    }

    /**
     * Only codeType is named, so the request goes to WalletApi's default absolute URL rather than
     * the base URL.
     */
    override suspend fun getCodes(codeType: String): NetworkResult<BaseNetworkResponseModelResponse<List<Code>>> =
        walletApi.getCodes(codeType = codeType)

    /**
     * This forwards to the confirm_topup path, while submitTopUp below forwards to submit_topup.
     */
    override suspend fun topUp(
        topUpRequest: TopUpRequest,
    ): NetworkResult<BaseNetworkResponseModelResponse<TopUpResponse>> =
        walletApi.topUp(topUpRequest)

    override suspend fun checkBalance(checkBalanceTransferRequest: CheckBalanceTransferRequest): NetworkResult<BaseNetworkResponseModelResponse<CheckBalanceTransferResponse>> =
        walletApi.checkBalance(checkBalanceTransferRequest)

    /**
     * The OTP request goes through WalletApi's copy of the endpoint, not through RelatedWalletApi.
     */
    override suspend fun sendOTP(request: SendOtpRequest): NetworkResult<BaseNetworkResponseModelResponse<OtpResponse>> =
        walletApi.sendOTP(request)

    /**
     * The result keeps WalletApi's NetworkResult wrapper rather than RelatedWalletApi's
     * AppResponse type.
     */
    override suspend fun verifyOTP(request: VerifyOtpRequest): NetworkResult<BaseNetworkResponseModelResponse<User>> =
        walletApi.verifyOTP(request)

    override suspend fun balanceTransfer(balanceTransferRequest: BalanceTransferRequest): NetworkResult<BaseNetworkResponseModelResponse<BalanceTransferResponse>> =
        walletApi.balanceTransfer(balanceTransferRequest)

    override suspend fun changeWalletStatus(walletChangeStatusRequest: WalletChangeStatusRequest): NetworkResult<BaseNetworkResponseModelResponse<WalletChangeStatusResponse>> =
        walletApi.changeWalletStatus(walletChangeStatusRequest)

    override suspend fun submitTopUp(submitTopUpRequest: SubmitTopUpRequest): NetworkResult<BaseNetworkResponseModelResponse<SubmitTopUpResponse>> =
        walletApi.submitTopUp(submitTopUpRequest)

    /**
     * app_id is passed by position and promoCode by name, so the paging defaults apply. For
     * example, getPromoCodes(1, "X") sends app_id=1, page_size=50, page_offset=1 and promo_code=X.
     */
    override suspend fun getPromoCodes(
        app_id: Int,
        promoCode: String
    ): NetworkResult<BaseNetworkResponseModelResponse<List<PromoCodeData>>> =
        walletApi.getPromoCodes(app_id, promoCode = promoCode)

    override suspend fun applyPromoCode(requestPromoCode: RequestPromoCode): NetworkResult<BaseNetworkResponseModelResponse<AddPromoCodeResponse>> =
        walletApi.applyPromoCode(requestPromoCode)

    /**
     * This delegates to getInstanceBookingItem; the repository and API method names differ.
     */
    override suspend fun getInstanceBookings(sendInstanceBookingRequest: SendInstanceBookingRequest): NetworkResult<BaseNetworkResponseModelResponse<List<InstantBookingItem>>> =
        walletApi.getInstanceBookingItem(sendInstanceBookingRequest)

    override suspend fun getInstanceBookingPrice(requestInstantBookingPrice: RequestInstantBookingPrice): NetworkResult<BaseNetworkResponseModelResponse<DataResponseBookingPrice>> =
        walletApi.getInstanceBookingPrice(requestInstantBookingPrice)

    override suspend fun getInstanceBookingFilter(filterRequest: InstanceBookingFilterRequest): NetworkResult<BaseNetworkResponseModelResponse<FilterResponse>> =
        walletApi.getInstanceBookingFilter(filterRequest)

    /**
     * This delegates to the refund/confirm endpoint.
     */
    override suspend fun walletRefund(requestRefundWallet: RequestRefundWallet): NetworkResult<BaseNetworkResponseModelResponse<RefundResultDataResponse>> =
        walletApi.walletRefund(requestRefundWallet)

    /**
     * This delegates to the refund/check endpoint with the same request type walletRefund uses.
     */
    override suspend fun checkWalletRefundAmount(requestRefundWallet: RequestRefundWallet): NetworkResult<BaseNetworkResponseModelResponse<RefundResultDataResponse>> =
        walletApi.checkWalletRefundAmount(requestRefundWallet)
}
