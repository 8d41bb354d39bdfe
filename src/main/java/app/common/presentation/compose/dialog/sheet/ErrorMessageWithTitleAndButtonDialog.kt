/*
 * Builds a cancelable bottom-sheet dialog with a centered title, a description and one rounded
 * button, plus a preview of a similar layout. Content calls setup before drawing. It then stacks
 * HeaderView, DescriptionView and Footer in a rounded card over a translucent black surface. The
 * title, description and button label come from constructor arguments. Tapping the button
 * dismisses the dialog and then calls onSubmit.
 */
package app.common.presentation.compose.dialog.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.presentation.compose.AppRoundedButton
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.ui.graphics.Color

/**
 * Preview-only header: one weighted Text fills the row, so the title centers across the full
 * width.
 */
@Composable
private fun HeaderPrView(title: String) = Row(
  modifier = Modifier.padding(horizontal = 5.dp, vertical = 5.dp),
  verticalAlignment = Alignment.CenterVertically
) {
  Text(
    text = title,
    modifier = Modifier.weight(1f),
    textAlign = TextAlign.Center,
    style = TextStyle(
      color = AppColor.dark_indigo_0d7,
      fontSize = 21.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = roboto
    )
  )
}

/**
 * Spaces the description 15dp below the header and 20dp above the button.
 */
@Composable
private fun DescriptionView(description: String) {
  Spacer(modifier = Modifier.height(15.dp))
  Text(
    text = description,
    textAlign = TextAlign.Center,
    style = TextStyle(
      color = AppColor.black_0d7,
      fontSize = 15.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = roboto
    )
  )
  Spacer(modifier = Modifier.height(20.dp))
}

/**
 * Preview button with a fixed label.
 */
@Composable
private fun Footer() {
  AppRoundedButton(
    text = "Got it",
    onClick = {}
  )
}

/**
 * Renders only the private preview parts in a centered column and does not create the dialog.
 */
@Composable
@Preview(showBackground = true)
fun preview() {
  Column(
    modifier = Modifier.padding(16.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Center
  ) {
    HeaderPrView(title = "title")
    DescriptionView(description = "description")
    Footer()
  }
}

/**
 * All texts default to empty strings, so a caller that omits them gets a blank title, description
 * or button label.
 */
class ErrorMessageWithTitleAndButtonDialog(
    val onSubmit: () -> Unit,
    val title: String = "",
    val description: String = "",
    val button: String = "",
) : AppComposeBottomSheetDialog() {
    @Composable
    override fun Content() {
        // Runs on every composition of Content, so cancelability is set again on each
        // recomposition.
        setup()
        // Paints black at 60% alpha behind the card.
        Surface(
            color = Color.Black.copy(alpha = 0.6f),
        ) {
            Card(
                shape = RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp
                ),
                elevation = CardDefaults.elevatedCardElevation(
                    defaultElevation = 20.dp,
                ),
            ) {
                HeaderView()
                DescriptionView()
                Footer()
            }
        }
    }

    private fun setup() {
        // Lets the dialog be dismissed without pressing the button, and then onSubmit is not
        // called.
        setCancelable(true)
    }

    @Composable
    fun HeaderView() {
        Row(
            modifier = Modifier.padding(horizontal = 5.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f stretches the Text across the row, so TextAlign.Center centers the title
            // in the full width.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = AppColor.dark_indigo,
                    fontSize = 21.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = roboto,
                ),
                textAlign = TextAlign.Center,
            )
        }
    }

    @Composable
    fun DescriptionView() {
        // A 10dp gap above the description and a 20dp gap below it before the button.
        Spacer(Modifier.height(10.dp))
        Text(
            text = description,
            style = TextStyle(
                color = AppColor.black,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = roboto,
            ),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(20.dp))
    }

    @Composable
    fun Footer() {
        AppRoundedButton(
            text = button,
            onClick = {
                dismiss()
                onSubmit()
            }
        )
    }

}
