/*
 * Provides reusable loyalty-program building blocks: a colored Material button that passes clicks
 * to a caller lambda, text fixed to the Roboto regular font, and a circular image and a tinted
 * icon loaded through Coil with an SVG decoder. Each composable takes its layout, styling and
 * callback from the caller and keeps no shared state. Two previews render the button and the image
 * with sample values.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.presentation.R
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder

@Composable
fun LoyaltyRedeemPointsButton(
    modifier: Modifier = Modifier,
    title: String,
    textStyle: TextStyle,
    shape: Shape,
    backgroundColor: Color,
    onLoyaltyButtonClicked: () -> Unit
) {

    // Only the background is overridden here; every other button color keeps the Material
    // defaults.
    val buttonBgColor = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor
    )

    Button(
        onClick = { onLoyaltyButtonClicked.invoke() },
        modifier = modifier,
        shape = shape,
        colors = buttonBgColor
    ) {
        // The 2dp padding is added inside the button's own content padding around the title.
        Text(
            text = title,
            modifier = Modifier.padding(2.dp),
            style = textStyle
        )
    }
}

@Composable
fun LoyaltyImage(
    painter: Int,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Registering SvgDecoder.Factory lets Coil decode SVG data for the resource id passed as the
    // model.
    val imageLoader = ImageLoader.Builder(context)
        .components {
            add(SvgDecoder.Factory())
        }
        .build()
    // FillBounds stretches the image to the modifier's size, and CircleShape then crops it, so a
    // non-square size gives a pill shape rather than a circle.
    Image(
        painter = rememberAsyncImagePainter(
            model = painter,
            imageLoader = imageLoader
        ),
        contentDescription = "SVG Image",
        modifier = modifier.clip(CircleShape),
        contentScale = ContentScale.FillBounds
    )
}

@Composable
fun LoyaltyIcon(
    icon: Int,
    iconTint: Color,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val imageLoader = ImageLoader.Builder(context)
        .components {
            add(SvgDecoder.Factory())
        }
        .build()
    // The icon draws in the single iconTint color, which replaces the SVG's own colors.
    Icon(
        painter = rememberAsyncImagePainter(
            model = icon,
            imageLoader = imageLoader
        ),
        contentDescription = "SVG Image",
        modifier = modifier,
        tint = iconTint
    )
}

@Preview
@Composable
fun LoyaltySharedUiCompose() {
    // These values are sample styling for the preview only: full width, 16dp padding and a
    // transparent background.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)
        .background(Color.Transparent)

    val shape: Shape =
        RoundedCornerShape(16.dp)

    val textStyle: TextStyle = TextStyle(
        color = Color.White,
        fontSize = 14.sp,
        fontStyle = FontStyle.Normal
    )

    // The click handler is empty because the preview has no action to run.
    LoyaltyRedeemPointsButton(
        modifier = modifier,
        title = "Redeem Points",
        textStyle = textStyle,
        shape = shape,
        backgroundColor = Color.Black,
        onLoyaltyButtonClicked = {}
    )
}

@Composable
fun LoyaltyText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    size: TextUnit,
    fontWeight: FontWeight,
) {

    // The font family always holds only roboto_regular, so any other fontWeight from the caller is
    // applied to this one regular font.
    val fontFamily = FontFamily(Font(R.font.roboto_regular))
    val fontStyle = FontStyle.Normal

    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = size,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily
    )
}

@Preview
@Composable
fun LoyaltyLevelIconPreview() {
    // The drawable id is given with no size modifier, so the preview runs the Coil loading path at
    // the image's default size.
    LoyaltyImage(
        painter = R.drawable.ic_gold
    )
}
