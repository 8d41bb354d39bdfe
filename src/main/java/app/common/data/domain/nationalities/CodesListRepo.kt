/*
 * Exposes nationality codes to callers by delegating to CodesListDataSrc, adding no logic of its
 * own.
 */
package app.common.data.domain.nationalities

import app.common.data.model.nationalities.Code
import app.common.data.model.shared.AppResponse

class CodesListRepo(val src: CodesListDataSrc) {

    suspend fun getNationalities(): AppResponse<List<Code>> = src.getNationalities()

}
