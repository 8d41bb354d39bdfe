package app.chauffeur.swagger.api;

import app.chauffeur.swagger.ChauffeurResponse;
import app.chauffeur.swagger.model.PointInAreaDTo;
import app.chauffeur.swagger.model.PointInAreaSchema;
import app.chauffeur.swagger.model.ServerDateSchema;
import app.chauffeur.swagger.model.force_update.ForceUpdateResponce;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Each endpoint returns its own wrapper type, so a response type cannot be reused across these
 * methods.
 */
public interface GeneralApi {
    
    /**
     * General App Info API
     * 
     * @param appName  (optional)
     * @param platform  (optional)
     * @param osVersion  (optional)
     * @param appVersion  (optional)
     * @return Call&lt;ChauffeurResponse&lt;ForceUpdateResponce&gt;&gt;
     */
    
    @GET("api/general/app/info")
    Call<ChauffeurResponse<ForceUpdateResponce>> appInfo(
                    @retrofit2.http.Query("app_name") String appName, @retrofit2.http.Query("platform") String platform, @retrofit2.http.Query("os_version") Integer osVersion, @retrofit2.http.Query("app_version") Integer appVersion
    );
    

    /**
     * api to call emergency number
     * 
     * @return Call&lt;Void&gt;
     */
    
    @GET("api/general/call-emergency-number")
    Call<Void> generalControllerCallEmergencyNumber();
    

    /**
     * get server Date
     * 
     * @return Call&lt;ServerDateSchema&gt;
     */
    
    @GET("api/general/server-date")
    Call<ServerDateSchema> generalControllerServerDate();
    

    /**
     * soft launch point in area check
     * 
     * @param body pointInAreaDTo (required)
     * @return Call&lt;ChauffeurResponse&lt;PointInAreaSchema&gt;&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/general/soft-launch")
    Call<ChauffeurResponse<PointInAreaSchema>> generalControllerSoftLanuch(
                    @retrofit2.http.Body PointInAreaDTo body
    );
    

}
