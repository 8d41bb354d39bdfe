/*
 * Reads the listing endpoints: each method unpacks its request model into the positional query
 * arguments of one generated ListingsApi call, runs it through the shared call() extension and
 * returns the swagger model unmapped. The methods share no state and can be called in any order,
 * but every argument list depends on the endpoint's parameter order.
 */
package app.common.data.domain.listings.car_types

import app.chauffeur.swagger.PaymentOptionsResponse
import app.chauffeur.swagger.api.ListingsApi
import app.chauffeur.swagger.model.HourlyPackagesResponse
import app.chauffeur.swagger.model.MultipleCarTypeParent
import app.chauffeur.swagger.model.MultipleServiceTypeParent
import app.chauffeur.swagger.model.MultipleSettingParent
import app.chauffeur.swagger.model.ReasonResponse
import app.common.data.extension.call
import app.common.data.model.AppRequestModel
import app.common.data.model.lisitings.car_types.CarTypesRequest
import app.common.data.model.lisitings.reasons.ListReasonsRequest
import app.common.data.model.lisitings.service_types.ServiceTypeRequest
import app.common.data.model.lisitings.settings.SettingsRequest

class ListingsDataScr(val api: ListingsApi) {
    suspend fun carTypes(
        request: CarTypesRequest,
    ): MultipleCarTypeParent {
        // The fare estimate goes first, and the two nulls leave the second and third endpoint
        // arguments empty; the remaining arguments come from the request.
        return api.listingsControllerCarTypes(
            request.calculateEstimateFareDto,
            null,
            null,
            request.name,
            request.startDate,
            request.endDate,
            request.sortBy,
            request.sortType,
        ).call()
    }

    suspend fun serviceTypes(
        serviceTypeRequest: ServiceTypeRequest,
    ): MultipleServiceTypeParent {
        // Service types take no type filter, so seven arguments are passed, starting with perPage
        // and then page.
        return api.listingsControllerServiceTypes(
            serviceTypeRequest.perPage,
            serviceTypeRequest.page,
            serviceTypeRequest.name,
            serviceTypeRequest.startDate,
            serviceTypeRequest.endDate,
            serviceTypeRequest.sortBy,
            serviceTypeRequest.sortType,
        ).call()
    }

    suspend fun listReasons(
        listReasonsRequest: ListReasonsRequest,
    ): ReasonResponse {
        // Unlike service types, reasons add a type filter after name, giving eight arguments that
        // end with sortType.
        return api.listingsControllerReasons(
            listReasonsRequest.perPage,
            listReasonsRequest.page,
            listReasonsRequest.name,
            listReasonsRequest.type,
            listReasonsRequest.startDate,
            listReasonsRequest.endDate,
            listReasonsRequest.sortBy,
            listReasonsRequest.sortType,
        ).call()
    }

    suspend fun listSettings(
        request: SettingsRequest,
    ): MultipleSettingParent {
        // Settings use the same eight-argument layout as listReasons, copied field for field.
        return api.listingsControllerSettings(
            request.perPage,
            request.page,
            request.name,
            request.type,
            request.startDate,
            request.endDate,
            request.sortBy,
            request.sortType,
        ).call()
    }

    suspend fun hourlyPackages(
        request: AppRequestModel,
    ): HourlyPackagesResponse {
        // This call stops at sortBy and passes no sort direction.
        return api.listingsControllerHouryPackages(
            request.perPage,
            request.page,
            request.name,
            request.type,
            request.startDate,
            request.endDate,
            request.sortBy,
        ).call()
    }

    suspend fun allPaymentOptions(
        request: AppRequestModel,
    ): PaymentOptionsResponse {
        // Payment options take the same seven arguments as hourly packages, in the same order, so
        // they also send no sort direction.
        return api.listingsControllerPaymentOptions(
            request.perPage,
            request.page,
            request.name,
            request.type,
            request.startDate,
            request.endDate,
            request.sortBy,
        ).call()
    }


}
