/*
 * Declares a Retrofit endpoint that fetches a list of codes of a given type. The code type is sent
 * as a form-encoded POST field.
 */
package app.common.data.domain.nationalities

import app.common.data.model.nationalities.Code
import app.common.data.model.shared.AppResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CodesListApi {

    @FormUrlEncoded
    @POST("codes/list")
    suspend fun getCodes(@Field("code") codeType: String): AppResponse<List<Code>>

}
