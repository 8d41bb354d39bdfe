/*
 * Unwraps ServerDateSchema's result into ServerDateResponse; a missing result becomes an empty
 * string, so date is never null.
 */
package app.common.data.model.general

import app.chauffeur.swagger.model.ServerDateSchema
import com.sha.modelmapper.Mapper

class ServerDateResponseMapper : Mapper<ServerDateSchema, ServerDateResponse> {
    override fun map(input: ServerDateSchema) = ServerDateResponse(date = input.result.orEmpty())
}
