/*
 * Draws a step's footer: a back icon, then a rounded button that fills the rest of the row. The
 * button's text and its two click handlers can be passed under any of four naming schemes. For
 * each role, the first non-null value in a fixed order is used. A handler that is never given
 * becomes a no-op.
 */
package app.shift.chauffeur.screen.session.booking.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.data.locale.LanguageItem
import app.common.presentation.R
import app.common.presentation.compose.AppRoundedButton
import app.common.presentation.compose.locale.ComposeLayoutDirection

/**
 * A step's footer: a back icon, then the step's button across the rest of the row. Its callers name
 * the button's text and the two clicks in four ways.
 */
@Composable
fun FooterWithBackButton(
    title: String? = null, onClickListener: (() -> Unit)? = null, onBackClickListener: (() -> Unit)? = null,
    onAddClick: (() -> Unit)? = null, onBackClick: (() -> Unit)? = null,
    buttonText: String? = null, onNextButtonClick: (() -> Unit)? = null, onBackButtonClick: (() -> Unit)? = null,
    text: String? = null, hoverClick: (() -> Unit)? = null, hoverBackClick: (() -> Unit)? = null,
) {
    // The first non-null forward handler wins, in the order onClickListener, onAddClick,
    // onNextButtonClick, hoverClick. If a caller passes both onClickListener and onAddClick, only
    // onClickListener runs. If none is given, the button does nothing.
    val onClick = onClickListener ?: onAddClick ?: onNextButtonClick ?: hoverClick ?: {}
    // The back icon's handler follows the same first-non-null rule across its four names.
    val onBack = onBackClickListener ?: onBackClick ?: onBackButtonClick ?: hoverBackClick ?: {}
    val backIcon = if (LanguageItem.isArabic()) R.drawable.back_right else R.drawable.back_btn
    ComposeLayoutDirection {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = backIcon),
                contentDescription = stringResource(R.string.back),
                modifier = Modifier.padding(8.dp).clickable { onBack() }
            )
            // The button text follows the same order: title, then buttonText, then text, then an
            // empty string. weight(1f) gives the button all the width the icon leaves.
            AppRoundedButton(text = title ?: buttonText ?: text.orEmpty(), modifier = Modifier.weight(1f).height(48.dp), onClick = onClick)
        }
    }
}
