/*
 * Turns a typed CodeType into the string value that the API field expects. It also gives
 * nationalities a shortcut.
 */
package app.common.data.domain.nationalities

import app.common.data.model.nationalities.Code
import app.common.data.model.nationalities.CodeType
import app.common.data.model.shared.AppResponse

class CodesListDataSrc(val api: CodesListApi) {

    /**
     * Fixes the code type to CodeType.Nationalities and then goes through the general getCodes
     * path.
     */
    suspend fun getNationalities(): AppResponse<List<Code>> =
        getCodes(CodeType.Nationalities)

    /**
     * Only codeType.value reaches the network, so that string must be the one the server's "code"
     * field accepts.
     */
    suspend fun getCodes(codeType: CodeType): AppResponse<List<Code>> =
        api.getCodes(codeType = codeType.value)
}
