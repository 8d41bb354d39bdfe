package app.chauffeur.swagger.api;

import app.chauffeur.swagger.PaymentOptionsResponse;
import app.chauffeur.swagger.model.CalculateEstimateFareDto;
import app.chauffeur.swagger.model.HourlyPackagesResponse;
import app.chauffeur.swagger.model.MultipleCarTypeParent;
import app.chauffeur.swagger.model.MultipleServiceTypeParent;
import app.chauffeur.swagger.model.MultipleSettingParent;
import app.chauffeur.swagger.model.ReasonResponse;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * All listing calls share per_page, page, name, date range and sort parameters. Nulls are omitted
 * from the query, and BigDecimal values are written with toString().
 */
public interface ListingsApi {
    
    /**
     * get all car-types
     * 
     * @param body calculateEstimateFareDto (required)
     * @param perPage  (optional)
     * @param page  (optional)
     * @param name  (optional)
     * @param startDate  (optional)
     * @param endDate  (optional)
     * @param sortBy  (optional)
     * @param sortType  (optional)
     * @return Call&lt;MultipleCarTypeParent&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/listings/car-types")
    Call<MultipleCarTypeParent> listingsControllerCarTypes(
                    @retrofit2.http.Body CalculateEstimateFareDto body, @retrofit2.http.Query("per_page") BigDecimal perPage, @retrofit2.http.Query("page") BigDecimal page, @retrofit2.http.Query("name") String name, @retrofit2.http.Query("start_date") String startDate, @retrofit2.http.Query("end_date") String endDate, @retrofit2.http.Query("sort_by") String sortBy, @retrofit2.http.Query("sort_type") String sortType
    );
    

    /**
     * get all hourlyPackages
     * 
     * @param perPage  (optional)
     * @param page  (optional)
     * @param name  (optional)
     * @param startDate  (optional)
     * @param endDate  (optional)
     * @param sortBy  (optional)
     * @param sortType  (optional)
     * @return Call&lt;HourlyPackagesResponse&gt;
     */
    
    @GET("api/listings/hourly-packages")
    Call<HourlyPackagesResponse> listingsControllerHouryPackages(
                    @retrofit2.http.Query("per_page") BigDecimal perPage, @retrofit2.http.Query("page") BigDecimal page, @retrofit2.http.Query("name") String name, @retrofit2.http.Query("start_date") String startDate, @retrofit2.http.Query("end_date") String endDate, @retrofit2.http.Query("sort_by") String sortBy, @retrofit2.http.Query("sort_type") String sortType
    );
    

    /**
     * get all payment option
     * 
     * @param perPage  (optional)
     * @param page  (optional)
     * @param name  (optional)
     * @param startDate  (optional)
     * @param endDate  (optional)
     * @param sortBy  (optional)
     * @param sortType  (optional)
     * @return Call&lt;PaymentOptionsResponse&gt;
     */
    
    @GET("api/listings/payment-options")
    Call<PaymentOptionsResponse> listingsControllerPaymentOptions(
                    @retrofit2.http.Query("per_page") BigDecimal perPage, @retrofit2.http.Query("page") BigDecimal page, @retrofit2.http.Query("name") String name, @retrofit2.http.Query("start_date") String startDate, @retrofit2.http.Query("end_date") String endDate, @retrofit2.http.Query("sort_by") String sortBy, @retrofit2.http.Query("sort_type") String sortType
    );
    

    /**
     * find all reasons
     * find all reasons
     * @param perPage  (optional)
     * @param page  (optional)
     * @param name  (optional)
     * @param type  (optional)
     * @param startDate  (optional)
     * @param endDate  (optional)
     * @param sortBy  (optional)
     * @param sortType  (optional)
     * @return Call&lt;ReasonResponse&gt;
     */
    
    @GET("api/listings/reasons")
    Call<ReasonResponse> listingsControllerReasons(
                    @retrofit2.http.Query("per_page") BigDecimal perPage, @retrofit2.http.Query("page") BigDecimal page, @retrofit2.http.Query("name") String name, @retrofit2.http.Query("type") String type, @retrofit2.http.Query("start_date") String startDate, @retrofit2.http.Query("end_date") String endDate, @retrofit2.http.Query("sort_by") String sortBy, @retrofit2.http.Query("sort_type") String sortType
    );
    

    /**
     * get all service-types
     * 
     * @param perPage  (optional)
     * @param page  (optional)
     * @param name  (optional)
     * @param startDate  (optional)
     * @param endDate  (optional)
     * @param sortBy  (optional)
     * @param sortType  (optional)
     * @return Call&lt;MultipleServiceTypeParent&gt;
     */
    
    @GET("api/listings/service-types")
    Call<MultipleServiceTypeParent> listingsControllerServiceTypes(
                    @retrofit2.http.Query("per_page") BigDecimal perPage, @retrofit2.http.Query("page") BigDecimal page, @retrofit2.http.Query("name") String name, @retrofit2.http.Query("start_date") String startDate, @retrofit2.http.Query("end_date") String endDate, @retrofit2.http.Query("sort_by") String sortBy, @retrofit2.http.Query("sort_type") String sortType
    );
    

    /**
     * get all settings
     * 
     * @param perPage  (optional)
     * @param page  (optional)
     * @param name  (optional)
     * @param type  (optional)
     * @param startDate  (optional)
     * @param endDate  (optional)
     * @param sortBy  (optional)
     * @param sortType  (optional)
     * @return Call&lt;MultipleSettingParent&gt;
     */
    
    @GET("api/listings/settings")
    Call<MultipleSettingParent> listingsControllerSettings(
                    @retrofit2.http.Query("per_page") BigDecimal perPage, @retrofit2.http.Query("page") BigDecimal page, @retrofit2.http.Query("name") String name, @retrofit2.http.Query("type") String type, @retrofit2.http.Query("start_date") String startDate, @retrofit2.http.Query("end_date") String endDate, @retrofit2.http.Query("sort_by") String sortBy, @retrofit2.http.Query("sort_type") String sortType
    );
    

}
