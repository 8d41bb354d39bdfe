/*
 * Renders one horizontal row for a trip: the driver's picture, then the name with a star rating,
 * then the car's make, model, plate and color. Both parameters default to values from
 * TripSessionInfo, so callers can omit them. When no driver is available, nothing is drawn.
 * Missing car fields fall back to empty text, and a missing color falls back to green.
 */
package app.shift.chauffeur.screen.session.trip.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.chauffeur.swagger.model.Driver
import app.common.data.model.trip.TripItem
import app.common.presentation.hexColor
import app.common.presentation.compose.theme.roboto
import app.shift.chauffeur.screen.session.rating.shared.RatingBarView
import app.shift.chauffeur.shared.session.trip.TripSessionInfo

@Composable
fun DriverAndCarsDetailsView(driver: Driver? = TripSessionInfo.driver(), trip: TripItem = TripSessionInfo.trip) {
    // Returning before the Row means the whole block, car details included, disappears rather than
    // showing empty slots.
    if (driver == null) return
    // The driver model may carry nulls; normalize them before display
    if (driver.imagePath == null) driver.imagePath = ""
    if (driver.name == null) driver.name = ""
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 10.dp, end = 10.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        DriverImageView(imagePath = driver.imagePath)

        Spacer(Modifier.width(16.dp))

        // This is the only weighted child, so Row measures the image, spacers and car details
        // first and gives it the width left over.
        DriverView(
            driverName = driver.name.orEmpty(),
            rating = 4,
            modifier = Modifier.weight(.6f)
        )

        Spacer(Modifier.width(16.dp))

        // The pieces are joined with a space, so a make of "Toyota" with no model yields "Toyota "
        // with a trailing space.
        val carModelName = trip.car?.carModel?.name ?: ""
        val carMakeName = trip.car?.make?.name ?: ""
        val plateNumber = trip.car?.plateNumber ?: ""
        val colorName = trip.car?.color ?: "green"
        val colorCode = trip.car?.colorCode ?: "#008000ff"
        CarDetailsView(
            carMakeBrand = "$carMakeName $carModelName",
            carPlateNumber = plateNumber,
            carColorText = colorName,
            carColorView = try { hexColor(colorCode) }catch (_: IllegalArgumentException){Color.Green},
        )
    }
}

@Composable
private fun DriverView(driverName: String, rating: Int, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = driverName, fontSize = 16.sp, fontWeight = FontWeight.Black, fontFamily = roboto)
        Spacer(Modifier.height(8.dp))
        RatingBarView(rating = mutableStateOf(rating))
    }
}
