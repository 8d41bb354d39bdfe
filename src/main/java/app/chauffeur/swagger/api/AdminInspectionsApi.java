/*
 * Declares the Retrofit calls for administering inspections: read one, list with paging and a date
 * range, and confirm issues with feedback. None of these calls take header arguments.
 */
package app.chauffeur.swagger.api;

import app.chauffeur.swagger.model.FeedbackInspectionDto;
import app.chauffeur.swagger.model.InspectionParent;
import app.chauffeur.swagger.model.MultipleInspectionParent;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;

public interface AdminInspectionsApi {
    
    
      /**
       * This sends a PUT with a JSON feedback body to the confirm path for the given id, and the
       * static Content-Type overrides the converter's media type.
       */
      @Headers({
        "Content-Type:application/json"
      })
      @PUT("api/admin/inspections/confirm/{id}")
      Call<InspectionParent> inspectionsManagementControllerConfirmIssues(
        @retrofit2.http.Body FeedbackInspectionDto feedbackInspectionDto,        @retrofit2.http.Path("id") String id);

    
      @GET("api/admin/inspections/{id}")
      Call<InspectionParent> inspectionsManagementControllerFindOne(
        @retrofit2.http.Path("id") String id);

    
      /**
       * Only non-null arguments reach the query string.
       */
      @GET("api/admin/inspections")
      Call<MultipleInspectionParent> inspectionsManagementControllerGetAll(
        @retrofit2.http.Query("per_page") BigDecimal perPage, @retrofit2.http.Query("page") BigDecimal page, @retrofit2.http.Query("start_date") String startDate, @retrofit2.http.Query("end_date") String endDate, @retrofit2.http.Query("sort_by") String sortBy, @retrofit2.http.Query("sort_type") String sortType);

}
