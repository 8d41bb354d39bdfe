/*
 * Declares the Retrofit endpoints for wallet profile, transactions, top-up, promo codes, balance
 * transfer, OTP, wallet status, refunds and instant car-sharing bookings. Relative paths resolve
 * against the Retrofit base URL. The exception is getCodes, which takes an absolute URL through
 * @Url. Every call except getTransActionP returns a NetworkResult around
 * BaseNetworkResponseModelResponse. Many query parameters have defaults, so callers that omit them
 * get fixed values.
 */
package app.common.data.domain_network.walletapi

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
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface WalletApi {
    /**
     * When the caller omits app_id, the request sends app_id=1.
     */
    @GET("Loyalty/wallet/payment_profile")
    suspend fun getProfileDataWallet(
        @Query("app_id") appId: Int = 1,
    ): NetworkResult<BaseNetworkResponseModelResponse<ResultProfileDataWallet>>


    /**
     * Paging goes in the query string and the filter goes in the body. Both paging values are
     * Strings, so callers must pass text. For example, getTransAction(filterListRequest = f) sends
     * app_id=1, page_size=5 and page_offset=1, with f as the JSON body.
     */
    @POST("Loyalty/wallet/transaction")
    suspend fun getTransAction(
        @Query("app_id") appId: Int = 1,
        @Query("page_size") pageSize: String = "5",
        @Query("page_offset") pageOffset: String = "1",
        @Body filterListRequest: FilterListRequest
    ): NetworkResult<BaseNetworkResponseModelResponse<ResultTransActionWallet>>

    /**
     * This uses the same path as getTransAction, but as a GET with no filter body. It also returns
     * the envelope without the NetworkResult wrapper.
     */
    @GET("Loyalty/wallet/transaction")
    suspend fun getTransActionP(
        @Query("app_id") app_id: Int = 1,
        @Query("page_size") pageSize: String = "5",
        @Query("page_offset") pageOffset: String = "1"
    ):BaseNetworkResponseModelResponse<ResultTransActionWallet>


    @FormUrlEncoded
    @POST
    suspend fun getCodes(
        @Url url: String = "https://api-cs.example/v4/api/codes/list",
        @Field("code") codeType: String,
    ): NetworkResult<BaseNetworkResponseModelResponse<List<Code>>>

    /**
     * This posts to submit_topup, a different path from topUp, which posts to confirm_topup.
     */
    @POST("Loyalty/wallet/submit_topup")
    suspend fun submitTopUp(
        @Body submitTopUpRequest: SubmitTopUpRequest,
    ): NetworkResult<BaseNetworkResponseModelResponse<SubmitTopUpResponse>>

    @POST("Loyalty/wallet/confirm_topup")
    suspend fun topUp(
        @Body topUpRequest: TopUpRequest,
    ): NetworkResult<BaseNetworkResponseModelResponse<TopUpResponse>>

    /**
     * This is a POST with no body; every value goes in the query string. The page size defaults to
     * "50" here, not "5". promo_code has no default, so it must always be supplied.
     */
    @POST("Loyalty/promo/codes")
    suspend fun getPromoCodes(
        @Query("app_id") app_id: Int = 1,
        @Query("page_size") pageSize: String = "50",
        @Query("page_offset") pageOffset: String = "1",
        @Query("promo_code") promoCode: String

    ): NetworkResult<BaseNetworkResponseModelResponse<List<PromoCodeData>>>

    @POST("Loyalty/promo/apply")
    suspend fun applyPromoCode(
        @Body requestPromoCode: RequestPromoCode,
    ): NetworkResult<BaseNetworkResponseModelResponse<AddPromoCodeResponse>>

    /**
     * Posts the transfer request to the check_balance_transfer path. This path is separate from
     * the one balanceTransfer uses.
     */
    @POST("Loyalty/wallet/check_balance_transfer")
    suspend fun checkBalance(
        @Body checkBalanceTransferRequest: CheckBalanceTransferRequest
    ): NetworkResult<BaseNetworkResponseModelResponse<CheckBalanceTransferResponse>>

    /**
     * This shares its path with RelatedWalletApi.sendOTP and has the same return type.
     */
    @POST("authentication/otp/send")
    suspend fun sendOTP(@Body request: SendOtpRequest): NetworkResult<BaseNetworkResponseModelResponse<OtpResponse>>


    /**
     * This shares its path with RelatedWalletApi.verifyOTP, but here the user result is wrapped in
     * NetworkResult.
     */
    @POST("authentication/otp/verify")
    suspend fun verifyOTP(@Body request: VerifyOtpRequest): NetworkResult<BaseNetworkResponseModelResponse<User>>


    @POST("Loyalty/wallet/balance_transfer")
    suspend fun balanceTransfer(
        @Body balanceTransferRequest: BalanceTransferRequest
    ): NetworkResult<BaseNetworkResponseModelResponse<BalanceTransferResponse>>


    /**
     * The change request goes to the wallet status path as a JSON body.
     */
    @POST("Loyalty/wallet/status")
    suspend fun changeWalletStatus(
        @Body walletChangeStatusRequest: WalletChangeStatusRequest
    ): NetworkResult<BaseNetworkResponseModelResponse<WalletChangeStatusResponse>>


    /**
     * The booking request is posted as a body, and a list of instant booking items comes back.
     */
    @POST("cs/car/instance")
    suspend fun getInstanceBookingItem(
        @Body sendInstanceBookingRequest: SendInstanceBookingRequest
    ): NetworkResult<BaseNetworkResponseModelResponse<List<InstantBookingItem>>>

    /**
     * Posts the price request as a body and returns one price data object.
     */
    @POST("cs/car/instance/price")
    suspend fun getInstanceBookingPrice(
        @Body requestInstantBookingPrice: RequestInstantBookingPrice
    ): NetworkResult<BaseNetworkResponseModelResponse<DataResponseBookingPrice>>


    /**
     * Posts the filter request as a body and returns a single filter response.
     */
    @POST("cs/car/filter")
    suspend fun getInstanceBookingFilter(
        @Body filterRequest: InstanceBookingFilterRequest
    ): NetworkResult<BaseNetworkResponseModelResponse<FilterResponse>>

    /**
     * This takes the same request and response types as checkWalletRefundAmount; only the path
     * differs (refund/confirm).
     */
    @POST("Loyalty/wallet/refund/confirm")
    suspend fun walletRefund(
        @Body requestRefundWallet: RequestRefundWallet
    ): NetworkResult<BaseNetworkResponseModelResponse<RefundResultDataResponse>>


    /**
     * This posts the same RequestRefundWallet to refund/check and yields the same
     * RefundResultDataResponse type as walletRefund.
     */
    @POST("Loyalty/wallet/refund/check")
    suspend fun checkWalletRefundAmount(
        @Body requestRefundWallet: RequestRefundWallet
    ): NetworkResult<BaseNetworkResponseModelResponse<RefundResultDataResponse>>

}
