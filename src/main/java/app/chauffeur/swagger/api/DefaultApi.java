/*
 * Declares three standalone endpoints: a root request, an access-token update and a cron-job
 * listing. Call<Void> discards the response body, so success shows only in the status code.
 * Call<String> needs a registered converter that can yield a String.
 */
package app.chauffeur.swagger.api;

import app.chauffeur.swagger.model.UpdateAccessTokenDTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface DefaultApi {
    @GET("api")
    Call<Void> appControllerGetHello();

    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/auth/update-access-token")
    Call<Void> authControllerUpdateAccessToken(
        @Body UpdateAccessTokenDTO updateAccessTokenDTO
    );

    @GET("api/cron-jobs")
    Call<String> cronJobsControllerFindAll();
}
