/*
 * Hosts an inflated Pinview inside Compose and reports a full code through onComplete. Content
 * inflates a new view on each call, sets its length and listener, then SetupView places it in an
 * AndroidView. fill writes to Compose state, and the AndroidView update block copies that value
 * into the view.
 */
package app.common.presentation.compose

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.common.presentation.R
import com.goodiebag.pinview.Pinview

class AppPinView(
    val onComplete: (String) -> Unit
) {
    /**
     * Compose state, so a call to fill triggers recomposition and reruns the update block; empty
     * means no code to push.
     */
    private var otpCode: String by mutableStateOf("")
    private lateinit var pinView: Pinview

    @Composable
    fun Content(
        context: Context,
        pinLengthValue: Int = pinViewLength,
        pinWidthValue: Int = 105,
        pinHeightValue: Int = 130,
        modifier: Modifier = Modifier
    ) {
        // Each composition of Content inflates a new view and replaces the previous one in
        // pinView.
        pinView = LayoutInflater.from(context)
            .inflate(R.layout.layout_pin_view, null, false)
            .findViewById<Pinview>(R.id.pinView)!!
        pinView.pinLength = pinLengthValue
        pinView.setPinViewEventListener { pv, _ ->
            if (pv.value.length >= pinLengthValue) {
                onComplete(pv.value)
            }
        }

        SetupView(modifier)
    }

    @Composable
    private fun SetupView(modifier: Modifier = Modifier) {
        // The view may still be attached to a previous host; detach it before reuse
        if (pinView.parent != null) {
            (pinView.parent as ViewGroup).removeView(pinView)
        }
        return AndroidView(
            factory = { pinView },
            modifier = modifier,
            update = {
                if (otpCode.isNotEmpty()) {
                    // Empty state is skipped, so typed input is not overwritten before fill is
                    // called.
                    it.value = otpCode
                }
            }
        )
    }

    fun fill(otp: String) {
        otpCode = otp
    }

    companion object {
        const val pinViewLength = 6
    }
}
