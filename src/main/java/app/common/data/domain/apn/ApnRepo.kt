/*
 * Passes APN deletion straight through to ApnDataSrc, returning its response unchanged.
 */
package app.common.data.domain.apn

import app.common.data.model.shared.AppResponse

class ApnRepo(val src: ApnDataSrc) {

    suspend fun deleteApn(token: String): AppResponse<Any> {
        return src.deleteApn(token)
    }

}
