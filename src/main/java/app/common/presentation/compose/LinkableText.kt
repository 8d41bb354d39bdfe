/*
 * Draws a text as a single underlined, colored span and reports taps through a plain callback.
 * createHyperLink builds the annotated string that LinkableText hands to ClickableText.
 */
package app.common.presentation.compose

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

@Composable
fun  LinkableText(
    txtLogin:String,
    color:Color,
    onClick:()->Unit,
){
    val string = createHyperLink(txtLogin,color)
    // ClickableText passes the tapped character offset, but it is dropped here, so a tap anywhere
    // on the text calls onClick the same way.
    ClickableText(
        text = string,
        onClick = {
            onClick()
        },
    )
}

private fun createHyperLink(txtLogin: String, color: Color): AnnotatedString {
    val annotatedString = buildAnnotatedString {
        // The pushed style applies to everything appended after it, which here is all of txtLogin.
        pushStyle(
            SpanStyle(
                color = color,
                textDecoration = TextDecoration.Underline
            )
        )
        append(txtLogin)
        // For "Login" the range is offsets 0 to 5, covering every character.
        addStringAnnotation(
            tag = "URL",
            annotation = "https://google.com",
            start = 0,
            end = txtLogin.length,
        )
    }

    return annotatedString
}
