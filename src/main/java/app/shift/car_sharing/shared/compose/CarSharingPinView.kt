/*
 * Wraps an XML-inflated Pinview for use in Compose. It styles the view from the parameters and
 * reports the entered pin through onComplete. Each run of the composable inflates and configures a
 * fresh view. That view is detached from any parent before AndroidView receives it.
 */
package app.shift.car_sharing.shared.compose

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.shift.car_sharing.R
import com.goodiebag.pinview.Pinview

///Setup pinview
const val pinViewLength = 5

@Composable
fun CarSharingPinView(
    context : Context,
    pinLengthValue : Int = 5,
    pinWidthValue :Int = 108,
    pinHeightValue :Int = 108,
    textSize :Int = 14,
    modifier: Modifier = Modifier,
    onComplete: (String) -> Unit){

    val androidView = LayoutInflater.from(context).inflate(R.layout.layout_carsharing_pinview,null,false)

    // The non-null assertion throws if the inflated layout has no carSharingPinview.
    val pinView = androidView.findViewById<Pinview>(R.id.carSharingPinview)!!

    pinView.setTextColor(pinView.resources.getColor(R.color.yellow))

    // pinLength follows pinLengthValue rather than the pinViewLength constant, so the box count
    // and the completion check stay in step.
    pinView.pinLength = pinLengthValue
    pinView.setPinHeight(pinHeightValue)
    pinView.setPinWidth(pinWidthValue)
    pinView.setTextSize(textSize)

    // Completion is tested against pinLengthValue, so onComplete fires once
    // the full pin is entered.
    pinView.setPinViewEventListener { pinview, fromUser ->
        if(pinview.value.length >= pinLengthValue) {
            onComplete(pinview.value)
        }
    }

    ///Detach pinview from any previous parent before adding it to the layout
    if (pinView.parent!=null)
        (pinView.parent as ViewGroup).removeView(pinView)

    // factory hands over the already configured view and update is empty, so nothing is reapplied
    // to an existing view.
    AndroidView(
        factory = { pinView },
        modifier = modifier,
        update = {

        }
    )

}
