/*
 * Retrofit interface fetching one page of settings, wrapped in CoreResponse around a
 * PaginationResult.
 */
package app.chauffeur.swagger.api

import app.chauffeur.swagger.model.Setting
import app.chauffeur.swagger.model.base.CoreResponse
import app.chauffeur.swagger.model.base.PaginationResult
import java.math.BigDecimal
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The settings service's list of settings.
 */
interface SettingsApi {
    /**
     * Null query arguments are dropped by Retrofit, so each filter is optional; the page size goes
     * as per_page here, not take.
     */
    @GET("api/listings/settings")
    fun listingsControllerSettings(
        @Query("per_page") perPage: BigDecimal?,
        @Query("page") page: BigDecimal?,
        @Query("name") name: String?,
        @Query("type") type: String?,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
    ): Call<CoreResponse<PaginationResult<Setting>>>
}
