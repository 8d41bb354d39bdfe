package app.chauffeur.swagger.api;

import app.chauffeur.swagger.model.FillInspectionDto;
import app.chauffeur.swagger.model.InspectionParent;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Every call here acts on one inspection picked by id, except the assigned-to-me lookup, which
 * takes no id.
 */
public interface DriverInspectionsApi {
    
    /**
     * confirm my inspection
     * 
     * @param id  (required)
     * @return Call&lt;InspectionParent&gt;
     */
    
    @PUT("api/driver/inspections/confirm/{id}")
    Call<InspectionParent> inspectionsControllerConfirm(
                    @retrofit2.http.Path("id") String id
    );
    

    /**
     * fill my inspection
     * fill my inspection
     * @param body FillInspectionDto (required)
     * @param id  (required)
     * @return Call&lt;InspectionParent&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/driver/inspections/fill/{id}")
    Call<InspectionParent> inspectionsControllerFill(
                    @retrofit2.http.Body FillInspectionDto body, @retrofit2.http.Path("id") String id
    );
    

    /**
     * get my driver inspection
     * 
     * @return Call&lt;InspectionParent&gt;
     */
    
    @GET("api/driver/inspections/assigned-to-me")
    Call<InspectionParent> inspectionsControllerMyInspection();
    

    /**
     * upload image for my inspection
     * 
     * @param image  (required)
     * @param carPart  (required)
     * @param id  (required)
     * @return Call&lt;Void&gt;
     */
    
    @Multipart
    @POST("api/driver/inspections/upload-image/{id}")
    Call<Void> inspectionsControllerUploadImage(
                    @retrofit2.http.Part("image\"; filename=\"image") RequestBody image, @retrofit2.http.Part("car_part") String carPart, @retrofit2.http.Path("id") String id
    );
    

}
