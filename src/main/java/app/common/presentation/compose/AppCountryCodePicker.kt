/*
 * Wraps the library CountryCodePicker view as a composable and reports the selected dialing code,
 * with a plus prefix, through onValueChanged. It inflates the picker layout once per context. It
 * then reapplies the visibility and display settings on every recomposition. A launched effect
 * applies countryCode and reports the result whenever that code changes, and later picks made by
 * the user report through the change listener.
 */
package app.common.presentation.compose

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.common.presentation.R
import com.hbb20.CountryCodePicker

@Composable
fun AppCountryCodePicker(
    context: Context = LocalContext.current,
    countryCode: String? = null,
    onFocusChanged: (FocusState) -> Unit = {},
    modifier: Modifier = Modifier
        .padding(start = 65.dp, top = 30.dp),
    showFlag: Boolean = true,
    showDialogFlag: Boolean = true,
    showArrow: Boolean = true,
    showPhoneCode: Boolean = true,
    isVisible: Boolean = true,
    onValueChanged: (String) -> Unit,
) {
    // Keyed on context, so recompositions reuse the same inflated view that the AndroidView
    // factory below returns.
    val view = remember(context) {
        LayoutInflater.from(context).inflate(R.layout.code_country_picker, null)
    }
    val ccp = view.findViewById<CountryCodePicker>(R.id.codePicker)!!


    ccp.visibility = if (isVisible) View.VISIBLE else View.GONE
    // Replaced on each recomposition so the listener always calls the latest onValueChanged.
    ccp.setOnCountryChangeListener {
        onValueChanged(ccp.selectedCountryCodeWithPlus)
    }
    ccp.showFlag(showFlag)
    ccp.showArrow(showArrow)
    ccp.setCcpDialogShowFlag(showDialogFlag)
    ccp.setShowPhoneCode(showPhoneCode)
    // Reruns only when view or countryCode changes. A null countryCode is passed to the picker as
    // is.
    LaunchedEffect(view, countryCode) {
        ccp.setCountryForNameCode(countryCode)
        onValueChanged(ccp.selectedCountryCodeWithPlus.toString())
    }

    val focusModifier = modifier.onFocusChanged(onFocusChanged)


    // update is empty because all configuration happens in the composable body above.
    AndroidView(factory = { view }, modifier = focusModifier, update = {})
}
