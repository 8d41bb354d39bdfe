/*
 * Retrofit interface with one suspend DELETE call that removes the entry named by the token query
 * parameter and returns an untyped AppResponse.
 */
package app.common.data.domain_network.apn

import app.common.data.model.shared.AppResponse
import retrofit2.http.DELETE
import retrofit2.http.Query

interface ApnApi {
    @DELETE("apn/delete")
    suspend fun deleteApn(@Query("token") token: String): AppResponse<Any>
}
