/*
 * Shows a developer screen of three stacked buttons inside a card on a tinted, full-size
 * background. Two buttons look up the current trip session when pressed and copy its trip ID or
 * booking ID, or show a toast when the value is absent. The third starts the chauffeur startup
 * flow at the login destination. Content reads nothing from the host's view model, so every action
 * depends only on TripSessionInfo and the activity at click time.
 */
package app.shift.chauffeur.screen.developer_options

import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.common.core.app.CoreApp
import app.common.presentation.compose.ColumnContentCard
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.mvvm.AppScreen
import app.common.presentation.mvvm.ScreenHost
import app.shift.chauffeur.shared.ChauffeurStartupFlow
import app.shift.chauffeur.shared.session.trip.TripSessionInfo

class DeveloperOptionsScreen(
    override val host: ScreenHost<DeveloperOptionsViewModel, DeveloperOptionsScreen.ROUTE>
) : AppScreen<DeveloperOptionsViewModel, DeveloperOptionsScreen.ROUTE> {

    sealed class ROUTE

    @Composable
    override fun Content() {
        Box(
            modifier = Modifier
                .background(AppColor.light_periwinkle_0d7)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            ColumnContentCard {
                Text("Developer Options")
                Spacer(modifier = Modifier.height(30.dp))

                // The trip is fetched on each click, not during composition, so a null trip and a
                // trip with a null id both reach the toast branch.
                Button(onClick = {
                    val trip = TripSessionInfo.currentTrip()
                    val id = trip?.id
                    if (id == null) {
                        Toast.makeText(CoreApp.context, "No trip ID", Toast.LENGTH_LONG).show()
                    } else {
                        copy(id)
                    }
                }) { Text("Copy Trip ID") }

                Spacer(modifier = Modifier.height(10.dp))

                // Because of the safe calls, a missing trip, a missing booking or a null booking
                // id all give the same toast.
                Button(onClick = {
                    val trip = TripSessionInfo.currentTrip()
                    val bookingId = trip?.booking?.id
                    if (bookingId == null) {
                        Toast.makeText(CoreApp.context, "No booking ID", Toast.LENGTH_LONG).show()
                    } else {
                        copy(bookingId)
                    }
                }) { Text("Copy Booking ID") }

                Spacer(modifier = Modifier.height(10.dp))

                // When activity() returns null, the click is silently ignored.
                Button(onClick = {
                    activity()?.let { a ->
                        ChauffeurStartupFlow.start(a, ChauffeurStartupFlow.Destination.Login)
                    }
                }) { Text("Go to login") }
            }
        }
    }

    // Puts the value on the clipboard and shows it in a toast.
    private fun copy(value: String) {
        val context = CoreApp.context
        // If no clipboard service is returned, the copy is skipped, yet the toast below still
        // shows the value.
        val clipboardManager = ContextCompat.getSystemService(context, ClipboardManager::class.java)
        clipboardManager?.setPrimaryClip(ClipData.newPlainText("", value))
        Toast.makeText(context, value, Toast.LENGTH_LONG).show()
    }
}
