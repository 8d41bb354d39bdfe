/*
 * Flattens a ChauffeurResponse<PointInAreaSchema> into SoftLaunchResponse, taking isInsideKaust
 * from the result and the message from the envelope; each stays null when missing.
 */
package app.common.data.model.general

import app.chauffeur.swagger.ChauffeurResponse
import app.chauffeur.swagger.model.PointInAreaSchema
import com.sha.modelmapper.Mapper

class SoftLaunchResponseMapper : Mapper<ChauffeurResponse<PointInAreaSchema>, SoftLaunchResponse> {
    override fun map(input: ChauffeurResponse<PointInAreaSchema>) = SoftLaunchResponse(
        isInsideKaust = input.result?.isInsideKaust,
        message = input.message,
    )
}
