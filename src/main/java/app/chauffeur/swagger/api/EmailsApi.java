/*
 * Retrofit interface with one call that POSTs a SendEmailDto as a JSON body to api/emails/send and
 * yields a Call with no response body.
 */
package app.chauffeur.swagger.api;

import app.chauffeur.swagger.model.SendEmailDto;

import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface EmailsApi {
    
    /**
     * send Email
     * 
     * @param body SendEmailDto (required)
     * @return Call&lt;Void&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/emails/send")
    Call<Void> emailsControllerSendHtml(
                    @retrofit2.http.Body SendEmailDto body
    );
    

}
