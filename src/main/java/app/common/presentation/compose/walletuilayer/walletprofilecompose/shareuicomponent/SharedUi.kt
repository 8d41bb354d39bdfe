/*
 * Holds stateless Compose pieces that the wallet screens assemble. Each takes its colours, styles
 * and modifiers from the caller and keeps no state beyond the MutableState a text field is handed.
 * Text input flows one way: the field reads either a fixed caller text or that state, and writes
 * keystrokes back to the state, cut to maxLength. Several pieces fall back to white or to the pic
 * drawable when the caller passes no colour or picture.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.modelui.CardDataTransfer

/**
 * A card with an icon and a title on top, and the content below; a tap on the title row calls
 * onRowItemClicked.
 */
@Composable
fun CardShape(
    @DrawableRes icon: Int,
    title: String,
    modifier: Modifier,
    shape: Shape,
    background: Color,
    border: BorderStroke,
    onRowItemClicked: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller's modifier comes first, so its size and outer padding apply before the background
    // and border, which share one shape.
    Column(modifier = modifier.background(background, shape).border(border, shape)) {
        // Only the title row is clickable; taps on the content below never call onRowItemClicked.
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onRowItemClicked() }.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painterResource(icon), contentDescription = title, modifier = Modifier.size(24.dp))
            Text(title, modifier = Modifier.padding(horizontal = 8.dp), style = TextStyle(color = AppColor.black, fontSize = 16.sp, fontFamily = roboto))
        }
        content()
    }
}

/**
 * The two ends of a transfer, one above the other: each card shows its logo, title, number and
 * account; markIcon marks the receiving end.
 */
@Composable
fun CollectTransActionFromTo(
    from: CardDataTransfer,
    to: CardDataTransfer,
    cardBackgroundColor: Color? = null,
    borderColor: Color? = null,
    @DrawableRes markIcon: Int? = null,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        // Passing null here means the sending card never shows a mark, whatever markIcon is.
        TransferEnd(from, cardBackgroundColor, borderColor, null)
        Spacer(Modifier.height(8.dp))
        TransferEnd(to, cardBackgroundColor, borderColor, markIcon)
    }
}

@Composable
private fun TransferEnd(card: CardDataTransfer, background: Color?, borderColor: Color?, @DrawableRes markIcon: Int?) {
    val shape = RoundedCornerShape(14.dp)
    // Null colours fall back to white, so with no borderColor the 1dp border is white and blends
    // into a white card.
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(background ?: AppColor.white, shape)
            .border(1.dp, borderColor ?: AppColor.white, shape)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The code is used as the logo's content description, so a null code leaves the logo
        // undescribed.
        Image(painterResource(card.logoImageRow), contentDescription = card.code, modifier = Modifier.size(32.dp))
        Column(modifier = Modifier.padding(horizontal = 8.dp).weight(1f)) {
            val style = TextStyle(color = AppColor.black, fontSize = 14.sp, fontFamily = roboto)
            // The title and account lines are emitted only when non-null, so the card can shrink
            // to the number line alone.
            card.title?.let { Text(it, style = style) }
            // Drops whichever of code and number is null before joining. For example, code "A"
            // with number "123" shows "A 123", code "A" with a null number shows "A", and both
            // null show an empty line.
            Text(listOfNotNull(card.code, card.cardNumber).joinToString(" "), style = style)
            card.account?.let { Text(it, style = style.copy(color = AppColor.bale_grey)) }
        }
        // The mark sits at the row's end because the text column takes weight 1f and pushes it
        // over.
        if (markIcon != null) Image(painterResource(markIcon), contentDescription = null, modifier = Modifier.size(20.dp))
    }
}

/**
 * A balance with its currency, in a rounded box.
 */
@Composable
fun CustomCurvedBalanceTransfer(
    modifier: Modifier,
    contentAlignment: Alignment,
    balance: String,
    textStyle: TextStyle,
    textCurrencyStyle: TextStyle,
) {
    Box(modifier = modifier.padding(8.dp), contentAlignment = contentAlignment) {
        // Bottom alignment lines up the lower edges of the balance and currency texts, which keeps
        // them level when their sizes differ.
        Row(verticalAlignment = Alignment.Bottom) {
            Text(balance, style = textStyle)
            // The currency label comes from R.string.sar, with a leading space to separate it from
            // the amount.
            Text(" " + androidx.compose.ui.res.stringResource(R.string.sar), style = textCurrencyStyle)
        }
    }
}

/**
 * The amount card: a coloured top with a picture, and the given view over it.
 */
@Composable
fun CardAmountCredit(
    topBackgroundColor: Color = AppColor.bag_green,
    @DrawableRes resourceId: Int = R.drawable.pic,
    modifier: Modifier = Modifier,
    imageClorFilter: ColorFilter? = null,
    customView: @Composable BoxScope.() -> Unit,
) {
    // The background is drawn beneath the image, so the coloured top shows only where the picture
    // is transparent or does not reach.
    Box(
        modifier = modifier.fillMaxWidth().background(topBackgroundColor, RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.TopCenter,
    ) {
        // FillBounds stretches the picture to the box without keeping its aspect ratio, and
        // imageClorFilter tints it when one is given.
        Image(
            painterResource(resourceId), contentDescription = null, colorFilter = imageClorFilter,
            contentScale = ContentScale.FillBounds, modifier = Modifier.fillMaxSize(),
        )
        // BoxScope lets the custom view place its own children within the card, for example with
        // Modifier.align.
        customView()
    }
}

/**
 * A note: its title and, after it, the text written.
 */
@Composable
fun TextAsNote(
    text: String,
    textCount: String,
    cardBackground: Color,
    modifier: Modifier,
    textStyleCount: TextStyle,
    textStyle: TextStyle,
) {
    Column(modifier = modifier.background(cardBackground, RoundedCornerShape(14.dp)).padding(12.dp)) {
        Text(text, style = textStyle)
        Text(textCount, style = textStyleCount)
    }
}

/**
 * An outlined single text field whose text lives in inputTextChangee; errorText shows under it
 * while isError.
 */
@Composable
fun OutlinedInputText(
    modifier: Modifier,
    label: @Composable () -> Unit,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    isError: Boolean,
    errorText: String,
    outlineColor: Color,
    inputTextChangee: MutableState<String>,
    keyboardOptions: KeyboardOptions,
) = OutlinedInputTextW(
    modifier = modifier, label = label, enabled = enabled, isError = isError, errorText = errorText,
    outlineColor = outlineColor, inputTextChangee = inputTextChangee, keyboardOptions = keyboardOptions,
    singleLine = singleLine,
)

/**
 * As OutlinedInputText; text, when not empty, is what the field shows while keystrokes still go to
 * inputTextChangee. maxLength caps what is typed.
 */
@Composable
fun OutlinedInputTextW(
    modifier: Modifier,
    label: @Composable () -> Unit,
    isError: Boolean,
    errorText: String,
    outlineColor: Color,
    inputTextChangee: MutableState<String>,
    keyboardOptions: KeyboardOptions,
    isPassword: Boolean = false,
    text: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    maxLength: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    singleLine: Boolean = minLines == 1,
) {
    Column {
        // The field shows text only when it is non-null and non-empty, and otherwise shows
        // inputTextChangee. With text "abc" set, typing still updates the state while the display
        // stays "abc". take(maxLength) trims pasted input, so maxLength 4 and "123456" store
        // "1234". Focused and unfocused borders share outlineColor, so focus does not recolour the
        // outline.
        OutlinedTextField(
            value = text.takeUnless { it.isNullOrEmpty() } ?: inputTextChangee.value,
            onValueChange = { inputTextChangee.value = it.take(maxLength) },
            modifier = modifier,
            label = label,
            enabled = enabled,
            readOnly = readOnly,
            isError = isError,
            singleLine = singleLine,
            minLines = minLines,
            keyboardOptions = keyboardOptions,
            visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
            colors = TextFieldDefaults.outlinedTextFieldColors(focusedBorderColor = outlineColor, unfocusedBorderColor = outlineColor),
        )
        // The error line is emitted only while isError, so no gap is left under the field
        // otherwise and errorText may then be empty.
        if (isError) Text(errorText, modifier = Modifier.padding(horizontal = 16.dp), style = TextStyle(color = AppColor.scarlet, fontSize = 12.sp, fontFamily = roboto))
    }
}

/**
 * The share button's face: the share picture; the modifier carries the click, and onClick is
 * called on a tap on the picture.
 */
@Composable
fun CustomShareButton(modifier: Modifier, onClick: () -> Unit) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // onClick is attached to the picture together with its 12dp padding, inside whatever the
        // caller's modifier adds, so the tap area for onClick is the padded picture.
        Image(painterResource(R.drawable.share_img), contentDescription = "Share Screenshot", modifier = Modifier.clickable { onClick() }.padding(12.dp))
    }
}

/**
 * What an empty list shows: a picture and a line of text.
 */
@Composable
fun EmptyCompose(@DrawableRes image: Int, text: String) {
    Column(modifier = Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(image), contentDescription = text)
        Text(text, modifier = Modifier.padding(top = 16.dp), style = TextStyle(color = AppColor.bale_grey, fontSize = 14.sp, fontFamily = roboto))
    }
}

/**
 * A line of text with its picture: before the text, or after it when direction is 2.
 */
@Composable
fun IconWithText(modifier: Modifier, text: String, textStyle: TextStyle, @DrawableRes iconRes: Int, iconSize: Dp, tint: ColorFilter?, direction: Int) {
    Row(modifier = modifier.padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        // Any direction other than 2, such as 0 or 1, draws the picture first. The two checks are
        // exact complements, so exactly one picture is drawn.
        if (direction != 2) Image(painterResource(iconRes), contentDescription = null, colorFilter = tint, modifier = Modifier.size(iconSize))
        Text(text, modifier = Modifier.padding(horizontal = 4.dp), style = textStyle)
        if (direction == 2) Image(painterResource(iconRes), contentDescription = null, colorFilter = tint, modifier = Modifier.size(iconSize))
    }
}

/**
 * A transaction's share sheet; onDismiss closes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SharedModelBottomSheet(onDismiss: () -> Unit) {
    // The sheet's body is empty, so only the sheet surface shows; onDismiss runs when the user
    // swipes it away or taps outside it.
    ModalBottomSheet(onDismissRequest = onDismiss) {}
}
