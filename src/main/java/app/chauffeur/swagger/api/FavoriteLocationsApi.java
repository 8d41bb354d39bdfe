package app.chauffeur.swagger.api;

import app.chauffeur.swagger.model.CreateFavoriteLocationDto;
import app.chauffeur.swagger.model.FavoriteLocationParent;
import app.chauffeur.swagger.model.MultipleFavoriteLocationParent;
import app.chauffeur.swagger.model.UpdateFavoriteLocationDto;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Create and update take different DTOs. Find, update and delete address one location by its path
 * id.
 */
public interface FavoriteLocationsApi {
    
    /**
     * create a FavoriteLocation
     * 
     * @param body create faivorate location (required)
     * @return Call&lt;FavoriteLocationParent&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/favorite-locations")
    Call<FavoriteLocationParent> favoriteLocationsControllerCreate(
                    @retrofit2.http.Body CreateFavoriteLocationDto body
    );
    

    /**
     * get a single FavoriteLocation
     * 
     * @param id  (required)
     * @return Call&lt;FavoriteLocationParent&gt;
     */
    
    @GET("api/favorite-locations/{id}")
    Call<FavoriteLocationParent> favoriteLocationsControllerFindOne(
                    @retrofit2.http.Path("id") String id
    );
    

    /**
     * get all FavoriteLocations
     * 
     * @param perPage  (optional)
     * @param page  (optional)
     * @param name  (optional)
     * @param startDate  (optional)
     * @param endDate  (optional)
     * @param frequent  (optional)
     * @param type  (optional)
     * @param sortBy  (optional)
     * @param sortType  (optional)
     * @return Call&lt;MultipleFavoriteLocationParent&gt;
     */
    
    @GET("api/favorite-locations")
    Call<MultipleFavoriteLocationParent> favoriteLocationsControllerGetAll(
                    @retrofit2.http.Query("per_page") BigDecimal perPage, @retrofit2.http.Query("page") BigDecimal page, @retrofit2.http.Query("name") String name, @retrofit2.http.Query("start_date") String startDate, @retrofit2.http.Query("end_date") String endDate, @retrofit2.http.Query("frequent") Boolean frequent, @retrofit2.http.Query("type") String type, @retrofit2.http.Query("sort_by") String sortBy, @retrofit2.http.Query("sort_type") String sortType
    );
    

    /**
     * delete a FavoriteLocation
     * 
     * @param id  (required)
     * @return Call&lt;FavoriteLocationParent&gt;
     */
    
    @DELETE("api/favorite-locations/{id}")
    Call<FavoriteLocationParent> favoriteLocationsControllerRemove(
                    @retrofit2.http.Path("id") String id
    );
    

    /**
     * update a FavoriteLocation
     * 
     * @param body UpdateFavoriteLocationDto (required)
     * @param id  (required)
     * @return Call&lt;FavoriteLocationParent&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/favorite-locations/{id}")
    Call<FavoriteLocationParent> favoriteLocationsControllerUpdate(
                    @retrofit2.http.Body UpdateFavoriteLocationDto body, @retrofit2.http.Path("id") String id
    );
    

}
