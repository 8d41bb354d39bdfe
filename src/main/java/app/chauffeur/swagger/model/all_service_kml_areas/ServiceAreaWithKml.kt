/*
 * Describes one service area, with its KML file path and its launch and limit flags.
 */
package app.chauffeur.swagger.model.all_service_kml_areas

/**
 * Every field but max_km is nullable, so callers must handle missing values.
 */
data class ServiceAreaWithKml(val kml_file_path:String?, val _id:String?, val name:String?, val code:String?,
                              val description: String?, val soft_launch: Boolean?,
                              val pickup_location_limited: Boolean?, val max_km:Int)
