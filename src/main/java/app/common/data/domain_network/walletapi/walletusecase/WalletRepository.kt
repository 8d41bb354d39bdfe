/*
 * Declares the wallet operations that the use cases in this package call: profile, transactions,
 * promo codes, refunds, OTP send and verify, balance transfer and check, codes, top-ups, instant
 * bookings and wallet status. Every method suspends and returns a NetworkResult wrapping
 * BaseNetworkResponseModelResponse. The use cases unwrap that with mapper() and re-express it as
 * NetworkResultData.
 */
package app.common.data.domain_network.walletapi.walletusecase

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

import retrofit2.http.Body

/**
 * The use cases read the outcomes as follows: NetworkSuccess carries the body in data,
 * NetworkError carries code and message, and NetworkException carries a throwable.
 */
interface WalletRepository {

    /**
     * Loads the wallet profile for the given app id.
     */
    suspend fun getProfileDataWallet(appId: Int): NetworkResult<BaseNetworkResponseModelResponse<ResultProfileDataWallet>>

    /**
     * appId defaults to 1 but comes first, so a caller that omits it must pass the other arguments
     * by name. The paging values are strings, not numbers.
     */
    suspend fun getTransAction(
        appId: Int = 1,
        pageSize: String,
        pageOffset: String,
        filterListRequest: FilterListRequest
    ): NetworkResult<BaseNetworkResponseModelResponse<ResultTransActionWallet>>

    /**
     * Returns a list of PromoCodeData that may hold several entries for one promoCode lookup.
     */
    suspend fun getPromoCodes(
        app_id: Int,
        promoCode: String
    ): NetworkResult<BaseNetworkResponseModelResponse<List<PromoCodeData>>>

    /**
     * Applies a promo code described by RequestPromoCode and returns an AddPromoCodeResponse.
     */
    suspend fun applyPromoCode(requestPromoCode: RequestPromoCode): NetworkResult<BaseNetworkResponseModelResponse<AddPromoCodeResponse>>

    /**
     * Takes the same RequestRefundWallet and returns the same RefundResultDataResponse type as
     * checkWalletRefundAmount. One request object can therefore serve both the amount check and
     * the refund.
     */
    suspend fun walletRefund(
        @Body requestRefundWallet: RequestRefundWallet
    ): NetworkResult<BaseNetworkResponseModelResponse<RefundResultDataResponse>>

    /**
     * Uses the same request and result types as walletRefund, but is exposed as a separate call.
     */
    suspend fun checkWalletRefundAmount(
        @Body requestRefundWallet: RequestRefundWallet
    ): NetworkResult<BaseNetworkResponseModelResponse<RefundResultDataResponse>>


    /**
     * Called by SendOtpTransactionVerficationUseCase, which keeps only the mapped result as
     * OtpResponse.
     */
    suspend fun sendOTP(request: SendOtpRequest): NetworkResult<BaseNetworkResponseModelResponse<OtpResponse>>

    /**
     * Called by VerifyOtpTransactionVerficationUseCase; the success body carries a User.
     */
    suspend fun verifyOTP(request: VerifyOtpRequest): NetworkResult<BaseNetworkResponseModelResponse<User>>

    /**
     * Performs a transfer; checkBalance is a separate call with its own request and response
     * types.
     */
    suspend fun balanceTransfer(balanceTransferRequest: BalanceTransferRequest): NetworkResult<BaseNetworkResponseModelResponse<BalanceTransferResponse>>

    /**
     * Returns a list of Code entries for the given codeType string.
     */
    suspend fun getCodes(codeType: String): NetworkResult<BaseNetworkResponseModelResponse<List<Code>>>


    /**
     * Called by TopUpUseCase with a TopUpRequest.
     */
    suspend fun topUp (topUpRequest: TopUpRequest): NetworkResult<BaseNetworkResponseModelResponse<TopUpResponse>>
    /**
     * Called by SubMitTopUpUseCase; it is separate from topUp and has its own request and response
     * types.
     */
    suspend fun submitTopUp(submitTopUpRequest: SubmitTopUpRequest): NetworkResult<BaseNetworkResponseModelResponse<SubmitTopUpResponse>>

    /**
     * Returns a list of InstantBookingItem for the filter in SendInstanceBookingRequest.
     */
    suspend fun getInstanceBookings (sendInstanceBookingRequest: SendInstanceBookingRequest): NetworkResult<BaseNetworkResponseModelResponse<List<InstantBookingItem>>>

    /**
     * Fetches the filter options for instant bookings as a FilterResponse.
     */
    suspend fun getInstanceBookingFilter(filterRequest: InstanceBookingFilterRequest) : NetworkResult<BaseNetworkResponseModelResponse<FilterResponse>>
    /**
     * Prices an instant booking described by RequestInstantBookingPrice.
     */
    suspend fun getInstanceBookingPrice(requestInstantBookingPrice: RequestInstantBookingPrice) : NetworkResult<BaseNetworkResponseModelResponse<DataResponseBookingPrice>>

    /**
     * Checks a balance transfer and has its own request and response types, apart from
     * balanceTransfer.
     */
    suspend fun checkBalance(checkBalanceTransferRequest: CheckBalanceTransferRequest): NetworkResult<BaseNetworkResponseModelResponse<CheckBalanceTransferResponse>>

    /**
     * Changes the wallet status as described by WalletChangeStatusRequest.
     */
    suspend fun changeWalletStatus(walletChangeStatusRequest: WalletChangeStatusRequest): NetworkResult<BaseNetworkResponseModelResponse<WalletChangeStatusResponse>>
}
