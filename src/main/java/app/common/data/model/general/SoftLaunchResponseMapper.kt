package app.common.data.model.general

import app.chauffeur.swagger.AppResponse1
import app.chauffeur.swagger.model.PointInAreaSchema
import com.sha.modelmapper.Mapper

class SoftLaunchResponseMapper : Mapper<AppResponse1<PointInAreaSchema>, SoftLaunchResponse> {
    override fun map(input: AppResponse1<PointInAreaSchema>) = SoftLaunchResponse(
        isInsideKaust = input.result?.isInsideKaust,
        message = input.message,
    )
}
