/*
 * Declares two read-only Retrofit calls over OTP records: list them with filters and paging, or
 * fetch one by id.
 */
package app.chauffeur.swagger.api;

import app.chauffeur.swagger.model.MultipleOtpParent;
import app.chauffeur.swagger.model.OtpParent;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.http.GET;

public interface AdminOtpsApi {
    
    
      /**
       * The type, user and status filters are sent only when non-null. An empty string is still
       * sent, as a key with an empty value.
       */
      @GET("api/admin/otps")
      Call<MultipleOtpParent> otpControllerGetAll(
        @retrofit2.http.Query("per_page") BigDecimal perPage, @retrofit2.http.Query("page") BigDecimal page, @retrofit2.http.Query("type") String type, @retrofit2.http.Query("user_type") String userType, @retrofit2.http.Query("user_id") String userId, @retrofit2.http.Query("status") String status, @retrofit2.http.Query("start_date") String startDate, @retrofit2.http.Query("end_date") String endDate, @retrofit2.http.Query("sort_by") String sortBy, @retrofit2.http.Query("sort_type") String sortType);

    
      @GET("api/admin/otps/{id}")
      Call<OtpParent> otpControllerGetOne(
        @retrofit2.http.Path("id") String id);

}
