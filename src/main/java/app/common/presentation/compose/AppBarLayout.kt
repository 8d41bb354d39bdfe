/*
 * Builds a full-screen layout. A periwinkle background holds a 245dp header showing the title and
 * a card with rounded top corners that carries the caller's content, with the header image and
 * dismiss slots drawn over both. Options come from applying the caller's builder lambda to
 * AppBarLayoutParams.Builder before anything is drawn. ClickableImage reads the saved language
 * from SharedPref when it composes to decide whether to turn its icon.
 */
package app.common.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.data.locale.LanguageItem
import app.common.data.pref.SharedPref
import app.common.presentation.compose.locale.ComposeLayoutDirection
import app.common.presentation.compose.theme.AppColor
import coil.compose.AsyncImage

@Composable
fun AppBarLayout(params: AppBarLayoutParams.Builder.() -> Unit = {},
                 headerImage: @Composable (() -> Unit) = {},
                 disMissView: @Composable (() -> Unit) = {},
                 content: @Composable (() -> Unit) = {},
){
    // The lambda configures a fresh builder, so the default empty lambda gives the builder's own
    // defaults.
    val options = AppBarLayoutParams.Builder().apply(params).build()
    ComposeLayoutDirection {
        Box(Modifier
            .background(AppColor.light_periwinkle)
            .fillMaxSize(),contentAlignment = Alignment.TopStart){
            // Box draws later children over earlier ones, so this order keeps the header under the
            // card and puts the image and dismiss slots on top of both.
            AppBarHeaderView(options)
            AppBarRoundedCornersCard(content,options)
            headerImage()
            disMissView()
        }
    }
}
@Composable
fun AppBarRoundedCornersCard(content: @Composable () -> Unit, options: AppBarLayoutParams){
    ComposeLayoutDirection {
        Card(modifier= Modifier
            .fillMaxSize()
            .padding(top = 245.dp),
            shape = RoundedCornerShape(topEnd = 20.dp, topStart = 20.dp, bottomStart = 0.dp, bottomEnd = 0.dp), elevation = 15.dp) {
            content()
        }
    }
}
@Composable
fun AppBarHeaderView(options: AppBarLayoutParams){
    Box(Modifier
        .background(AppColor.light_periwinkle)
        .height(245.dp)
        .fillMaxWidth(), contentAlignment = Alignment.TopStart
    ) {
        // The title is centred inside the 245dp header box, whatever the box's own top-start
        // alignment.
        Text(text = options.title,Modifier.align(Alignment.Center),
            color = Color.White, fontSize = 20.sp,textAlign = TextAlign.Center,
            style = TextStyle(fontWeight = FontWeight.Normal))
    }
}
@Composable
fun ClickableImage(imageRes: Int, width : Dp = 44.dp, height: Dp = 44.dp, onClick: () -> Unit) {
    // The start padding follows the current layout direction, so it is measured from the right
    // edge in a right-to-left layout.
    Box(Modifier.padding(start = 25.dp, top = 25.dp), contentAlignment = Alignment.TopStart){
        val language = SharedPref.instance().language
        println("TAGDBACK $language +  sha  ${SharedPref.instance().language}    ")
        // Mirror the image for right-to-left Arabic layout
        val rotated = (if(language == LanguageItem.AR.value) 180 else 0).toFloat()
        // The clickable modifier is applied after the size modifiers, so the tap area is the
        // image's bounds, 44 by 44dp by default, and rotation does not change it.
        AsyncImage(
            model = imageRes,
            contentDescription = "",
            modifier = Modifier
                .width(width)
                .rotate(rotated)
                .height(height)
                .clickable { onClick() } // Makes the image respond to clicks
        )
    }
}
