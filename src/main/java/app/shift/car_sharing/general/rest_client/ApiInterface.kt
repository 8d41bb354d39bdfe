/*
 * Declares the Retrofit service for the car-sharing backend, where each suspend method maps one
 * HTTP endpoint to a typed result. Every result is a NetworkResponse: success decodes the body,
 * usually into AppResponse<T>, and failure carries an ErrorResponse. Request data goes out in one
 * of four ways: fixed @Field form parameters, a caller-built @FieldMap, a JSON @Body object, or
 * multipart parts. Several endpoints have two overloads on the same path, one with fixed fields
 * and one taking a map, chosen by the argument types at the call site. The interface holds no
 * state; an implementation comes from a Retrofit instance that has a NetworkResponse call adapter
 * registered.
 */
package app.shift.car_sharing.general.rest_client

import app.common.data.model.auth.ResetPsdRequest
import app.common.data.model.auth.SendOtpRequest
import app.common.data.model.auth.VerifyOtpRequest
import app.shift.car_sharing.general.model.AppResponse
import app.shift.car_sharing.general.model.Code
import app.shift.car_sharing.screens.add_driver.DriverData
import app.shift.car_sharing.screens.booking_details.model.ConfirmSettleRequest
import app.shift.car_sharing.screens.booking_details.model.SubmitSettleResponse
import app.common.data.model.branches.Branch
import app.common.data.model.branches.City
import app.common.data.model.branches.Region
import app.shift.car_sharing.screens.car_location.model.CarLocation
import app.shift.car_sharing.screens.car_location.model.CarLocationTelematicsBody
import app.shift.car_sharing.screens.choose_addons.model.AddOnsResponse
import app.shift.car_sharing.screens.choose_addons.model.FinalTotalAddonsRequest
import app.shift.car_sharing.screens.choose_addons.model.FinalTotalResponse
import app.shift.car_sharing.screens.extend_booking.model.CheckExtendResult
import app.shift.car_sharing.screens.login.model.User
import app.shift.car_sharing.screens.payment.model.PayfortToken
import app.shift.car_sharing.screens.payment.model.SubmitBookingInfo
import app.shift.car_sharing.screens.payment.model.SubmitRescheduleInfo
import app.shift.car_sharing.screens.payment.model.stc.StcAuthResponse
import app.shift.car_sharing.screens.payment.model.stc.StcConfirmPaymentWithTokenResponse
import app.shift.car_sharing.screens.payment.model.stc.StcConfirmResponse
import app.shift.car_sharing.screens.profile.model.PaymentMethod
import app.shift.car_sharing.screens.register.view.yaqeen_view.yaqeen_model.YaqeenRequest
import app.shift.car_sharing.screens.register.view.yaqeen_view.yaqeen_model.YaqeenResponse
import app.shift.car_sharing.screens.search_car.home.model.Addon
import app.shift.car_sharing.screens.search_car.home.model.AvailableCars
import app.shift.car_sharing.screens.search_car.home.model.Booking
import app.shift.car_sharing.screens.terms_conditions.model.GenerateTammOtpBody
import app.shift.car_sharing.screens.terms_conditions.model.GenerateTammOtpResponse
import app.shift.car_sharing.screens.terms_conditions.model.TammAuthResponse
import app.shift.car_sharing.screens.terms_conditions.model.TammInfo
import app.shift.car_sharing.screens.terms_conditions.model.issueTammAuthBody
import app.shift.car_sharing.screens.unlock_car.OpenCarRequest

import com.haroldadmin.cnradapter.NetworkResponse
import com.dravedor.shift.general.model.ErrorResponse

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Each method is a suspend function, so it must be called from a coroutine. Failures come back as
 * NetworkResponse branches, not thrown exceptions: a non-2xx reply arrives with its body parsed as
 * ErrorResponse, and an I/O failure arrives as a network error. Most methods take the Accept
 * header from the caller on every call; only some give it a default.
 */
interface ApiInterface {


    @GET("locations/cities")
    suspend fun getCities(
        @Header("Accept") accept: String,
        @Query("region_id") regionId: String?,
        @Query("booking_type") bookingType: String?,
    ): NetworkResponse<AppResponse<List<City>>, ErrorResponse>

    /**
     * Same query rule as getCities: a null bookingType leaves the URL with no query string.
     */
    @GET("locations/regions")
    suspend fun getRegions(
        @Header("Accept") accept: String,
        @Query("booking_type") bookingType: String?,
    ): NetworkResponse<AppResponse<List<Region>>, ErrorResponse>

    /**
     * The value goes in the form field "code". The companion constants are Strings, the same type
     * as this parameter. If codeType is null, the field is dropped and the form body is empty.
     */
    @FormUrlEncoded
    @POST("codes/list")
    suspend fun getCodes(
        @Header("Accept") accept: String,
        @Field("code") codeType: String?,
    ): NetworkResponse<AppResponse<List<Code>>, ErrorResponse>

    /**
     * Each null String field is omitted from the form body. card_token_id is a non-null Int
     * defaulting to 0, so it is always sent, as "0" when the caller leaves it out. The map
     * overload below posts to the same addons/list path but decodes List<Addon> instead of
     * AddOnsResponse.
     */
    @FormUrlEncoded
    @POST("addons/list")
    suspend fun getAddons(
        @Header("Accept") accept: String,
        @Field("pickup_location") pickupLocation: String?,
        @Field("pickup_date") pickupDate: String?,
        @Field("dropoff_location") dropoffLocation: String?,
        @Field("dropoff_date") dropoffDate: String?,
        @Field("car_type") carType: String?,
        @Field("car_model") carModel: String?,
        @Field("account_code") accountCode: String?,
        @Field("card_token_id") card_token_id: Int = 0,
    ): NetworkResponse<AppResponse<AddOnsResponse>, ErrorResponse>

    /**
     * The caller builds the entire form body. Keys go out exactly as written, and values are
     * form-encoded by Retrofit.
     */
    @FormUrlEncoded
    @POST("bookings/cars/list")
    suspend fun getAvailableCars(
        @Header("Accept") accept: String,
        @FieldMap args: Map<String, String>
    ): NetworkResponse<AppResponse<AvailableCars>, ErrorResponse>


    @POST("locations/branches")
    suspend fun getBranchesFilter(
        @Header("Accept") accept: String,
        @QueryMap args: HashMap<String, String>
    ): NetworkResponse<AppResponse<List<Branch>>, ErrorResponse>

    /**
     * A null device_id drops the only field, leaving an empty form body.
     */
    @FormUrlEncoded
    @POST("payments/token/generate")
    suspend fun payFortGenerateToken(
        @Header("Accept") accept: String,
        @Field("device_id") device_id: String?
    ): NetworkResponse<AppResponse<PayfortToken>, ErrorResponse>


    @FormUrlEncoded
    @POST("addons/list")
    suspend fun getAddons(
        @Header("Accept") accept: String,
        @FieldMap args: Map<String, String?>
    ): NetworkResponse<AppResponse<List<Addon>>, ErrorResponse>


    /**
     * Non-String fields are converted with toString(): paid_amount 150.0 is sent as "150.0" and
     * seq_no 7 as "7". Null fields are dropped, so only the payment fields that are set reach the
     * server. This endpoint names the reference field merchant_ref, while the extend, driver,
     * settle and reschedule endpoints use merchant_reference.
     */
    @FormUrlEncoded
    @POST("bookings/confirm")
    suspend fun confirmBooking(
        @Header("Accept") accept: String,
        @Field("seq_no") seq_no: Int?,
        @Field("merchant_ref") merchant_ref: String?,
        @Field("paid_amount") paid_amount: Double?,
        @Field("total_charge") total_charge: Double?,
        @Field("card_type") card_type: String?,
        @Field("card_no") card_no: String?,
        @Field("stc_reference_number") stc_reference_number: String?,
        @Field("card_token") cardToken: String?,
        @Field("card_token_id") cardTokenId: String?,
    ): NetworkResponse<AppResponse<Booking>, ErrorResponse>

    /**
     * The map overload of bookings/confirm supplies its own keys, such as those named in the fixed
     * overload above. Nothing here checks them.
     */
    @FormUrlEncoded
    @POST("bookings/confirm")
    suspend fun confirmBooking(
        @Header("Accept") accept: String,
        @FieldMap args: Map<String, String>
    ): NetworkResponse<AppResponse<Booking>, ErrorResponse>

    /**
     * The map's value type is non-null, so the null-value failure described for getAddons cannot
     * occur here.
     */
    @FormUrlEncoded
    @POST("contracts/extend/check")
    suspend fun checkExtendBooking(
        @Header("Accept") accept: String,
        @FieldMap args: Map<String, String>
    ): NetworkResponse<AppResponse<CheckExtendResult>, ErrorResponse>

    /**
     * Fixed-field extension confirmation. dropoff_date is sent alongside the payment fields, and
     * null fields are omitted as in confirmBooking.
     */
    @FormUrlEncoded
    @POST("contracts/extend/confirm")
    suspend fun confirmExtendBooking(
        @Header("Accept") accept: String,
        @Field("seq_no") seq_no: Int?,
        @Field("dropoff_date") dropoffDate: String?,
        @Field("merchant_reference") merchant_reference: String?,
        @Field("paid_amount") paid_amount: Double?,
        @Field("card_type") card_type: String?,
        @Field("card_no") card_no: String?,
        @Field("stc_reference_number") stc_reference_number: String?,
        @Field("card_token") cardToken: String?,
        @Field("card_token_id") cardTokenId: String?,

        ): NetworkResponse<AppResponse<Booking>, ErrorResponse>

    /**
     * Map overload of contracts/extend/confirm. Its values must be non-null at runtime despite the
     * String? type.
     */
    @FormUrlEncoded
    @POST("contracts/extend/confirm")
    suspend fun confirmExtendBooking(
        @Header("Accept") accept: String,
        @FieldMap args: Map<String, String?>
    ): NetworkResponse<AppResponse<Booking>, ErrorResponse>

    @GET("bookings/{booking_ref}")
    suspend fun getSingleBooking(
        @Header("Accept") accept: String,
        @Path("booking_ref") booking_ref: String?
    ): NetworkResponse<AppResponse<Booking>, ErrorResponse>

    /**
     * The reply is decoded as a list of PaymentMethod, the same shape returned by cards/list.
     */
    @FormUrlEncoded
    @POST("bookings/card/add")
    suspend fun saveBookingPaymentMethod(
        @Header("Accept") accept: String,
        @Field("booking_ref") bookingReference: String?
    ): NetworkResponse<AppResponse<List<PaymentMethod>>, ErrorResponse>


    /**
     * A null cardTokenId omits card_token_id and sends only booking_ref. The reply decodes as a
     * Booking.
     */
    @FormUrlEncoded
    @POST("bookings/card/update")
    suspend fun updatePaymentMethod(
        @Header("Accept") accept: String,
        @Field("booking_ref") bookingRef: String?,
        @Field("card_token_id") cardTokenId: Int?
    ): NetworkResponse<AppResponse<Booking>, ErrorResponse>

    /**
     * The reply is decoded as SubmitBookingInfo rather than Booking.
     */
    @FormUrlEncoded
    @POST("bookings/submit")
    suspend fun submitBooking(
        @Header("Accept") accept: String,
        @FieldMap args: Map<String, String>
    ): NetworkResponse<AppResponse<SubmitBookingInfo>, ErrorResponse>

    /**
     * Login credentials go out as form fields built by the caller; a successful reply decodes into
     * User.
     */
    @FormUrlEncoded
    @POST("authentication/login")
    suspend fun loginApex(
        @Header("Accept") accept: String,
        @FieldMap log: Map<String, String>
    ): NetworkResponse<AppResponse<User>, ErrorResponse>

    /**
     * The parameter is declared as java.util.HashMap, so callers must pass that concrete type, not
     * any Map.
     */
    @FormUrlEncoded
    @POST("authentication/create_account")
    suspend fun createAccountApex(
        @Header("Accept") accept: String,
        @FieldMap userInfo: HashMap<String, String>
    ): NetworkResponse<AppResponse<User>, ErrorResponse>

    /**
     * The payload is decoded as Any, so no typed data comes back beyond the AppResponse wrapper.
     */
    @FormUrlEncoded
    @POST("authentication/check_account")
    suspend fun checkAccountApex(
        @Header("Accept") accept: String,
        @FieldMap userInfo: HashMap<String, String>
    ): NetworkResponse<AppResponse<Any>, ErrorResponse>

    /**
     * This method and the next two send a JSON body through the configured converter. They set no
     * Accept header, unlike most methods here.
     */
    @POST("authentication/otp/send")
    suspend fun sendOTPApex(
        @Body request: SendOtpRequest
    ): NetworkResponse<AppResponse<Any>, ErrorResponse>

    @POST("authentication/otp/verify")
    suspend fun verifyOTPApex(
        @Body request: VerifyOtpRequest
    ): NetworkResponse<AppResponse<Any>, ErrorResponse>

    /**
     * Two overloads share authentication/password/reset: this one sends a JSON ResetPsdRequest,
     * and the one below sends a form with only email. Kotlin picks between them by argument types.
     */
    @POST("authentication/password/reset")
    suspend fun resetPasswordApex(
        @Body request: ResetPsdRequest
    ): NetworkResponse<AppResponse<Any>, ErrorResponse>

    @FormUrlEncoded
    @POST("authentication/password/reset")
    suspend fun resetPasswordApex(
        @Header("Accept") accept: String,
        @Field("email") email: String?
    ): NetworkResponse<AppResponse<Any>, ErrorResponse>

    /**
     * Profile edits go through the caller-built map, with the same non-null-value rule as other
     * String? field maps.
     */
    @FormUrlEncoded
    @POST("car_sharing/update_profile")
    suspend fun editProfileApex(
        @Header("Accept") accept: String,
        @FieldMap args: Map<String, String?>
    ): NetworkResponse<AppResponse<User>, ErrorResponse>

    /**
     * A GET that carries no parameters beyond the Accept header.
     */
    @GET("car_sharing/get_profile")
    suspend fun getProfileDataApex(
        @Header("Accept") accept: String,
    ): NetworkResponse<AppResponse<User>, ErrorResponse>


    /**
     * Accept defaults to "application/json", so a caller can pass only openCarRequest by name.
     * This is a different endpoint (cs/open/contract) from the form-based openContract below
     * (contracts/open).
     */
    @POST("cs/open/contract")
    suspend fun openContractApex(
        @Header("Accept") accept: String = "application/json",
        @Body openCarRequest: OpenCarRequest
    ): NetworkResponse<AppResponse<Any>, ErrorResponse>

    /**
     * The driver-add endpoint with fixed fields; payment fields follow the same null-dropping and
     * toString rules as confirmBooking.
     */
    @FormUrlEncoded
    @POST("contracts/driver/add")
    suspend fun addBookingDriver(
        @Header("Accept") accept: String,
        @Field("driver_id") driver_id: String?,
        @Field("booking_ref") booking_ref: String?,
        @Field("merchant_reference") merchant_reference: String?,
        @Field("paid_amount") paid_amount: Double?,
        @Field("card_type") card_type: String?,
        @Field("card_no") card_no: String?,
        @Field("stc_reference_number") stc_reference_number: String?,
        @Field("card_token") cardToken: String?,
        @Field("card_token_id") cardTokenId: String?,
    ): NetworkResponse<AppResponse<Any>, ErrorResponse>

    /**
     * Map overload of contracts/driver/add; the map needs the same keys the fixed overload sends.
     */
    @FormUrlEncoded
    @POST("contracts/driver/add")
    suspend fun addBookingDriver(
        @Header("Accept") accept: String,
        @FieldMap args: Map<String, String?>
    ): NetworkResponse<AppResponse<Any>, ErrorResponse>

    @FormUrlEncoded
    @POST("contracts/open")
    suspend fun openContract(
        @Header("Accept") accept: String,
        @FieldMap args: Map<String, String?>
    ): NetworkResponse<AppResponse<Any>, ErrorResponse>

    /**
     * The Kotlin parameter p_booking_ref is sent under the key booking_ref.
     */
    @FormUrlEncoded
    @POST("bookings/cancel")
    suspend fun cancelBooking(
        @Header("Accept") accept: String,
        @Field("booking_ref") p_booking_ref: String?
    ): NetworkResponse<AppResponse<Any>, ErrorResponse>

    @FormUrlEncoded
    @POST("contracts/close")
    suspend fun closeContract(
        @Header("Accept") accept: String,
        @FieldMap args: Map<String, String?>
    ): NetworkResponse<AppResponse<Any>, ErrorResponse>

    /**
     * Lists the stored payment methods with a plain GET that has no query parameters.
     */
    @GET("cards/list")
    suspend fun listPaymentMethods(
        @Header("Accept") accept: String
    ): NetworkResponse<AppResponse<List<PaymentMethod>>, ErrorResponse>

    /**
     * Adding a card returns the updated list of PaymentMethod, as do cards/deactivate and
     * cards/set-as-default.
     */
    @FormUrlEncoded
    @POST("cards/add")
    suspend fun addPaymentMethod(
        @Header("Accept") accept: String,
        @FieldMap args: Map<String, String?>
    ): NetworkResponse<AppResponse<List<PaymentMethod>>, ErrorResponse>

    @FormUrlEncoded
    @POST("review/submit")
    suspend fun addReview(
        @Header("Accept") accept: String,
        @FieldMap args: Map<String, String?>
    ): NetworkResponse<AppResponse<Any>, ErrorResponse>

    /**
     * This method (sms/auth/send) and signUpSendVerification (sms/send) post the same kind of map
     * to different paths.
     */
    @FormUrlEncoded
    @POST("sms/auth/send")
    suspend fun sendVerification(
        @Header("Accept") accept: String,
        @FieldMap args: Map<String, String?>
    ): NetworkResponse<AppResponse<Any>, ErrorResponse>

    @FormUrlEncoded
    @POST("sms/send")
    suspend fun signUpSendVerification(
        @Header("Accept") accept: String,
        @FieldMap args: Map<String, String?>
    ): NetworkResponse<AppResponse<Any>, ErrorResponse>

    /**
     * Form-based settlement on contracts/settle. The JSON overload further down posts to
     * car_sharing/confirm_settle; the two share a name but not an endpoint.
     */
    @FormUrlEncoded
    @POST("contracts/settle")
    suspend fun settlePayment(
        @Header("Accept") accept: String,
        @Field("contract_no") contract_no: String?,
        @Field("booking_ref") booking_ref: String?,
        @Field("merchant_reference") merchant_reference: String?,
        @Field("paid_amount") paid_amount: Double?,
        @Field("card_type") card_type: String?,
        @Field("card_no") card_no: String?,
        @Field("stc_reference_number") stc_reference_number: String?,
        @Field("card_token") cardToken: String?,
        @Field("card_token_id") cardTokenId: String?,
    ): NetworkResponse<AppResponse<Booking>, ErrorResponse>


    @Multipart
    @POST("upload/user-documents")
    suspend fun uploadProfilePictures(
        @Header("Accept") accept: String,
        @Part file: MultipartBody.Part?,
        @Part("process_type") process_type: RequestBody?
    ): NetworkResponse<AppResponse<Any>, ErrorResponse>

    /**
     * Upload with an extra booking_ref part. The caller wraps each text value in a RequestBody
     * before calling.
     */
    @Multipart
    @POST("upload/car-sides")
    suspend fun uploadFile(
        @Header("Accept") accept: String,
        @Part file: MultipartBody.Part?,
        @Part("booking_ref") booking_ref: RequestBody?,
        @Part("process_type") process_type: RequestBody?
    ): NetworkResponse<AppResponse<Any>, ErrorResponse>

    /**
     * Upload that sends booking_ref with the file but no process_type part.
     */
    @Multipart
    @POST("upload/selfie")
    suspend fun takeSelfie(
        @Header("Accept") accept: String,
        @Part file: MultipartBody.Part?,
        @Part("booking_ref") booking_ref: RequestBody?
    ): NetworkResponse<AppResponse<Any>, ErrorResponse>

    /**
     * The value of the Kotlin parameter content is sent under the form key "command".
     */
    @FormUrlEncoded
    @POST("telematics/car-command")
    suspend fun telematicsCommand(
        @Header("Accept") accept: String,
        @Field("imei_number") imeiNumber: String?,
        @Field("command") content: String?,
        @Field("device_type") deviceType: String?,
    ): NetworkResponse<AppResponse<Any>, ErrorResponse>

    /**
     * Takes the card by its numeric card_token_id; a null id sends an empty form.
     */
    @FormUrlEncoded
    @POST("cards/deactivate")
    suspend fun deactivatePaymentMethod(
        @Header("Accept") accept: String,
        @Field("card_token_id") cardTokenId: Int?
    ): NetworkResponse<AppResponse<List<PaymentMethod>>, ErrorResponse>

    /**
     * The Kotlin parameter stcConfirmToken goes out under the form key "token".
     */
    @FormUrlEncoded
    @POST("stc/account/add")
    suspend fun addStcAccount(
        @Header("Accept") accept: String,
        @Field("mobile") mobile: String?,
        @Field("token") stcConfirmToken: String?
    ): NetworkResponse<AppResponse<Any>, ErrorResponse>

    @FormUrlEncoded
    @POST("cards/set-as-default")
    suspend fun setDefaultPaymentMethod(
        @Header("Accept") accept: String,
        @Field("card_token_id") cardTokenId: Int?
    ): NetworkResponse<AppResponse<List<PaymentMethod>>, ErrorResponse>

    /**
     * Posts only booking_ref; the reply payload is untyped.
     */
    @FormUrlEncoded
    @POST("bookings/stc/add")
    suspend fun addStcAccountByBooking(
        @Header("Accept") accept: String,
        @Field("booking_ref") bookingRef: String?,
    ): NetworkResponse<AppResponse<Any>, ErrorResponse>

    /**
     * amount is a Number, converted with toString(), so the text depends on the caller's type: Int
     * 200 becomes "200", while Double 200.0 becomes "200.0".
     */
    @FormUrlEncoded
    @POST("stc/payment/authorize")
    suspend fun stcAuthorizePayment(
        @Header("Accept") accept: String,
        @Field("merchant_reference") merchant_reference: String?,
        @Field("mobile") mobile: String?,
        @Field("amount") amount: Number?
    ): NetworkResponse<AppResponse<StcAuthResponse>, ErrorResponse>

    /**
     * Same fields as stcAuthorizePayment plus token; the reply decodes as
     * StcConfirmPaymentWithTokenResponse.
     */
    @FormUrlEncoded
    @POST("stc/payment/with-token")
    suspend fun stcConfirmPaymentWithToken(
        @Header("Accept") accept: String,
        @Field("merchant_reference") merchant_reference: String?,
        @Field("mobile") mobile: String?,
        @Field("amount") amount: Number?,
        @Field("token") stcConfirmToken: String?,
    ): NetworkResponse<AppResponse<StcConfirmPaymentWithTokenResponse>, ErrorResponse>

    /**
     * Sends the OTP reference, the OTP value and the payment reference as three separate form
     * fields.
     */
    @FormUrlEncoded
    @POST("stc/payment/confirm")
    suspend fun stcConfirmPayment(
        @Header("Accept") accept: String,
        @Field("otp_reference") otp_reference: String?,
        @Field("otp_value") otp_value: String?,
        @Field("stc_payment_reference") stc_payment_reference: String?
    ): NetworkResponse<AppResponse<StcConfirmResponse>, ErrorResponse>


    /**
     * A null bookingStatus omits the field and leaves the form body empty.
     */
    @FormUrlEncoded
    @POST("bookings/my-bookings")
    suspend fun getMyBookings(
        @Header("Accept") accept: String,
        @Field("booking_status") bookingStatus: String?
    ): NetworkResponse<AppResponse<List<Booking>>, ErrorResponse>

    /**
     * The Kotlin parameter phone is sent under the form key "mobile", together with booking_ref.
     */
    @FormUrlEncoded
    @POST("bookings/by-phone")
    suspend fun getBooking(
        @Header("Accept") accept: String,
        @Field("booking_ref") bookingReference: String?,
        @Field("mobile") phone: String?
    ): NetworkResponse<AppResponse<Booking>, ErrorResponse>

    @FormUrlEncoded
    @POST("contact-us/submit")
    suspend fun contactUs(
        @Header("Accept") accept: String,
        @FieldMap args: Map<String, String?>
    ): NetworkResponse<AppResponse<Any>, ErrorResponse>


    /**
     * A JSON body with Accept defaulting to "application/json"; the reply decodes as
     * YaqeenResponse.
     */
    @POST("yakeen/get/data")
    suspend fun getYaqeenInfo(
        @Header("Accept") accept: String = "application/json",
        @Body yaqeenRequest: YaqeenRequest
    ): NetworkResponse<AppResponse<YaqeenResponse>, ErrorResponse>


    @FormUrlEncoded
    @POST("bookings/mail/send")
    suspend fun sendBookingMail(
        @Header("Accept") accept: String,
        @Field("booking_ref") bookingRef: String?
    ): NetworkResponse<AppResponse<Any>, ErrorResponse>

    /**
     * The Kotlin parameter bookingRef is sent under the key contract_no, not booking_ref.
     */
    @FormUrlEncoded
    @POST("contracts/mail/send")
    suspend fun sendContractMail(
        @Header("Accept") accept: String,
        @Field("contract_no") bookingRef: String?
    ): NetworkResponse<AppResponse<Any>, ErrorResponse>

    /**
     * Fixed-field reschedule confirmation, with booking_ref and seq_no placed ahead of the payment
     * fields.
     */
    @FormUrlEncoded
    @POST("bookings/reschedule/confirm")
    suspend fun rescheduleConfirmBooking(
        @Header("Accept") accept: String,
        @Field("booking_ref") booking_ref: String?,
        @Field("seq_no") seq_no: Int?,
        @Field("merchant_reference") merchant_reference: String?,
        @Field("paid_amount") paid_amount: Double?,
        @Field("card_type") card_type: String?,
        @Field("card_no") card_no: String?,
        @Field("stc_reference_number") stc_reference_number: String?,
        @Field("card_token") cardToken: String?,
        @Field("card_token_id") cardTokenId: String?,

        ): NetworkResponse<AppResponse<Booking>, ErrorResponse>

    /**
     * Map overload of bookings/reschedule/confirm; its values must be non-null at runtime.
     */
    @FormUrlEncoded
    @POST("bookings/reschedule/confirm")
    suspend fun rescheduleConfirmBooking(
        @Header("Accept") accept: String,
        @FieldMap args: Map<String, String?>
    ): NetworkResponse<AppResponse<Booking>, ErrorResponse>

    /**
     * The reply decodes as SubmitRescheduleInfo.
     */
    @FormUrlEncoded
    @POST("bookings/reschedule/submit")
    suspend fun submitReschedule(
        @Header("Accept") accept: String,
        @FieldMap args: Map<String, String?>
    ): NetworkResponse<AppResponse<SubmitRescheduleInfo>, ErrorResponse>

    /**
     * The JSON body comes first, and both headers default to "application/json". A caller can pass
     * just a ConfirmSettleRequest, and Kotlin resolves this overload by that argument type.
     */
    @POST("car_sharing/confirm_settle")
    suspend fun settlePayment(
        @Body args: ConfirmSettleRequest, @Header("Accept") accept: String = "application/json",
        @Header("Content-Type") contnetType: String = "application/json"
    ): NetworkResponse<AppResponse<Booking>, ErrorResponse>

    /**
     * contract_no travels in the query string of a body-less POST. The default empty string is not
     * null, so the URL still carries contract_no= with no value.
     */
    @POST("car_sharing/submit_settle")
    suspend fun submitSettle(
        @Header("Accept") accept: String,
        @Query("contract_no") contractNumber: String? = ""
    ): NetworkResponse<AppResponse<SubmitSettleResponse>, ErrorResponse>


    /**
     * This method and submitTammResponse both decode TammInfo, keyed by booking_ref.
     */
    @FormUrlEncoded
    @POST("tamm/details")
    suspend fun tammInfo(
        @Header("Accept") accept: String,
        @Field("booking_ref") booking_ref: String?
    ): NetworkResponse<AppResponse<TammInfo>, ErrorResponse>

    @FormUrlEncoded
    @POST("tamm/response/submit")
    suspend fun submitTammResponse(
        @Header("Accept") accept: String,
        @Field("booking_ref") booking_ref: String?,
        @Field("content") content: String?,
    ): NetworkResponse<AppResponse<TammInfo>, ErrorResponse>

    /**
     * The token goes in the query string, and a null token drops it. removeApn below sends the
     * same parameter with DELETE instead.
     */
    @POST("apn/add")
    suspend fun addApn(
        @Header("Accept") accept: String = "application/json",
        @Query("token") token: String?
    ): NetworkResponse<AppResponse<Any>, ErrorResponse>

    @DELETE("apn/delete")
    suspend fun removeApn(
        @Header("Accept") accept: String = "application/json",
        @Query("token") token: String?
    ): NetworkResponse<AppResponse<Any>, ErrorResponse>

    /**
     * A JSON body with a defaulted Accept header; the reply decodes as FinalTotalResponse.
     */
    @POST("cs/addon/get_charge")
    suspend fun getFinalTotalCalCulation(
        @Header("Accept") accept: String = "application/json",
        @Body finalTotalAddonsRequest: FinalTotalAddonsRequest
    ): NetworkResponse<AppResponse<FinalTotalResponse>, ErrorResponse>

    /**
     * The telematics request goes out as a JSON body; the reply decodes as CarLocation.
     */
    @POST("telematics/car-updates")
    suspend fun carLocationTelematics(
        @Header("Accept") accept: String,
        @Body carLocationTelematicsBody: CarLocationTelematicsBody
    ): NetworkResponse<AppResponse<CarLocation>, ErrorResponse>


    /**
     * Checks a driver through the caller-built map and decodes the reply as DriverData.
     */
    @FormUrlEncoded
    @POST("contracts/driver/check")
    suspend fun checkAddDriver(
        @Header("Accept") accept: String,
        @FieldMap args: Map<String, String>
    ): NetworkResponse<AppResponse<DriverData>, ErrorResponse>

    @GET("codes/gcc-nationalities")
    suspend fun getGccNationalities(
        @Header("Accept") accept: String
    ): NetworkResponse<AppResponse<List<Code>>, ErrorResponse>

    /**
     * The body is declared before the defaulted Accept header, so positional calls need only the
     * body.
     */
    @POST("tamm/generate-otp")
    suspend fun generateTammOtp(
        @Body generateTammOtpBody: GenerateTammOtpBody,
        @Header("Accept") accept: String = "application/json",
    ): NetworkResponse<AppResponse<GenerateTammOtpResponse>, ErrorResponse>


    /**
     * The raw RequestBody is sent without a converter and no Accept header is set. Success yields
     * an unparsed ResponseBody, so the caller must read and close it. The path includes its own
     * "?wsdl" query part.
     */
    @POST("Car-DrivingAuthorization/DrivingAuthorizationServiceImpl?wsdl")
    suspend fun getAuthorizationKey(
        @Body body: RequestBody
    ): NetworkResponse<ResponseBody, ErrorResponse>

    /**
     * Same raw-body, raw-response contract as getAuthorizationKey, on a different path.
     */
    @POST("OTPGenerationWS/OTPGeneration?wsdl")
    suspend fun getTammCorrelationId(
        @Body body: RequestBody
    ): NetworkResponse<ResponseBody, ErrorResponse>

    /**
     * The body is declared before the defaulted Accept header; the reply decodes as
     * TammAuthResponse.
     */
    @POST("tamm/issue-authorization")
    suspend fun issueTammAuthorization(
        @Body issueTammAuthBody: issueTammAuthBody,
        @Header("Accept") accept: String = "application/json",
    ): NetworkResponse<AppResponse<TammAuthResponse>, ErrorResponse>


    /**
     * These String constants have the same type as the code field that getCodes sends.
     */
    companion object {
        const val CAR_CATEGORIES = "659"
        const val COUNTRY_CODES = "333"
        const val ID_TYPES = "9"
        const val NATIONALITIES = "5"
    }

}
