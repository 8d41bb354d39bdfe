package app.common.data.model.maps.directions_response

import com.google.gson.annotations.SerializedName

/**
 * The directions service's answer: the routes found and the status.
 */
data class DirectionsResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("routes")
    val routes: List<Route>? = null,
)

data class Route(
    @SerializedName("overview_polyline")
    val overviewPolyline: OverviewPolyline? = null,
)

data class OverviewPolyline(
    @SerializedName("points")
    val points: String? = null,
)
