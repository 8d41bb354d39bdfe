/*
 * Declares the Retrofit endpoints for settings under api/admin/settings, offering create, fetch
 * one, filtered list and update. Each call carries the Authorization, Content-Language and
 * Data-Language headers the caller supplies, and Retrofit skips any header whose value is null.
 */
package app.chauffeur.swagger.api;

import app.chauffeur.swagger.model.CreateSettingsDto;
import app.chauffeur.swagger.model.MultipleSettingParent;
import app.chauffeur.swagger.model.SettingParent;
import app.chauffeur.swagger.model.UpdateSettingDto;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AdminSettingsApi {
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/admin/settings")
    Call<SettingParent> settingsControllerCreate(
        @Body CreateSettingsDto createSettingsDto, @Header("Authorization") String authorization, @Header("Content-Language") String contentLanguage, @Header("Data-Language") String dataLanguage
    );

    @GET("api/admin/settings/{id}")
    Call<SettingParent> settingsControllerFindOne(
        @Path("id") String id, @Header("Authorization") String authorization, @Header("Content-Language") String contentLanguage, @Header("Data-Language") String dataLanguage
    );

    /**
     * This list has the widest filter set in the interface: name, code, type and unit plus a date
     * range. Each null filter is dropped, so a call with only code set sends code plus any
     * non-null paging values.
     */
    @GET("api/admin/settings")
    Call<MultipleSettingParent> settingsControllerGetAll(
        @Query("per_page") BigDecimal perPage, @Query("page") BigDecimal page, @Query("name") String name, @Query("code") String code, @Query("type") String type, @Query("unit") String unit, @Query("start_date") String startDate, @Query("end_date") String endDate, @Query("sort_by") String sortBy, @Query("sort_type") String sortType, @Header("Authorization") String authorization, @Header("Content-Language") String contentLanguage, @Header("Data-Language") String dataLanguage
    );

    /**
     * The record id goes in the path and the UpdateSettingDto is sent as a JSON body. Both must be
     * non-null, or Retrofit throws before any request goes out.
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/admin/settings/{id}")
    Call<SettingParent> settingsControllerUpdate(
        @Body UpdateSettingDto updateSettingDto, @Path("id") String id, @Header("Authorization") String authorization, @Header("Content-Language") String contentLanguage, @Header("Data-Language") String dataLanguage
    );
}
