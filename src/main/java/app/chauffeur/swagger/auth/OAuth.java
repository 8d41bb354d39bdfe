/*
 * Implements OkHttp's Interceptor, so an instance can be added to a client's interceptor chain.
 */
package app.chauffeur.swagger.auth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class OAuth implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return null;
    }
}
