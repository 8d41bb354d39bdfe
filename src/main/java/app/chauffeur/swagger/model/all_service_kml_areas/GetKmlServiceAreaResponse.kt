/*
 * Holds the service areas of a response, which may be null, plus a status code.
 */
package app.chauffeur.swagger.model.all_service_kml_areas

data class GetKmlServiceAreaResponse(val result : List<ServiceAreaWithKml>?, val statusCode : Int=0)
