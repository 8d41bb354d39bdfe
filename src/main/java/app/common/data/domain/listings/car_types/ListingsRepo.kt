/*
 * Gives one entry point for listing lookups: car types, service types, reasons, settings, hourly
 * packages and payment options. Each method passes its request to the shared data source and
 * awaits the result. Car-type and service-type results go through a mapper before they are
 * returned. The other four return whatever the source returns.
 */
package app.common.data.domain.listings.car_types

import app.chauffeur.swagger.PaymentOptionsResponse
import app.chauffeur.swagger.model.HourlyPackagesResponse
import app.chauffeur.swagger.model.MultipleSettingParent
import app.chauffeur.swagger.model.ReasonResponse
import app.common.data.model.AppRequestModel
import app.common.data.model.lisitings.car_types.CarTypesRequest
import app.common.data.model.lisitings.car_types.CarTypesResponseItem
import app.common.data.model.lisitings.car_types.CarTypesResponseItemMapper
import app.common.data.model.lisitings.reasons.ListReasonsRequest
import app.common.data.model.lisitings.service_types.MultipleServiceTypeParentItem
import app.common.data.model.lisitings.service_types.ServiceTypeRequest
import app.common.data.model.lisitings.service_types.ServiceTypesParentItemMapper
import app.common.data.model.lisitings.settings.SettingsRequest

/**
 * The only state is the data source, which every method shares; the class keeps no cache between
 * calls.
 */
class ListingsRepo(val src: ListingsDataScr) {

    /**
     * A new CarTypesResponseItemMapper is built on every call, so no mapper state carries over
     * between requests.
     */
    suspend fun carTypes(request: CarTypesRequest):
            CarTypesResponseItem = CarTypesResponseItemMapper()
        .map(src.carTypes(request))

    /**
     * Same shape as carTypes: the raw source result is mapped by a fresh
     * ServiceTypesParentItemMapper.
     */
    suspend fun serviceTypes(request: ServiceTypeRequest):
            MultipleServiceTypeParentItem = ServiceTypesParentItemMapper()
        .map(src.serviceTypes(request))

    /**
     * Returns the source's ReasonResponse unchanged, with no mapping step.
     */
    suspend fun listReasons(request: ListReasonsRequest): ReasonResponse =
        src.listReasons(request)

    suspend fun listSettings(request: SettingsRequest): MultipleSettingParent =
        src.listSettings(request)

    suspend fun hourlyPackages(request: AppRequestModel): HourlyPackagesResponse =
        src.hourlyPackages(request)

    suspend fun allPaymentOptions(request: AppRequestModel): PaymentOptionsResponse =
        src.allPaymentOptions(request)

}
