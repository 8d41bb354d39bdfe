package app.chauffeur.swagger.api;

import app.chauffeur.swagger.model.DriverParent;
import app.chauffeur.swagger.model.UpdateDriverStatusDto;
import app.chauffeur.swagger.model.UpdateTripStatusDto;

import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.PUT;

/**
 * Retrofit interface. Paths have no leading slash, so they resolve under the base URL's own path,
 * which must end with '/'.
 */
public interface DriverDriversApi {
    
    /**
     * update driver status
     * 
     * @param body UpdateDriverStatusDto (required)
     * @param id  (required)
     * @return Call&lt;DriverParent&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/driver/management/status/{id}")
    Call<DriverParent> driversManagementControllerUpdateStatus(
                    @retrofit2.http.Body UpdateDriverStatusDto body, @retrofit2.http.Path("id") String id
    );
    

    /**
     * update trip driver status
     * 
     * @param body UpdateTripStatusDto (required)
     * @param id  (required)
     * @return Call&lt;DriverParent&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/driver/management/trip/status/{id}")
    Call<DriverParent> driversManagementControllerUpdateTripStatus(
                    @retrofit2.http.Body UpdateTripStatusDto body, @retrofit2.http.Path("id") String id
    );
    

}
