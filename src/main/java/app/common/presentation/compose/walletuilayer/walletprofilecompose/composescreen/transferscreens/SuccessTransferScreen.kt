/*
 * Renders the confirmation screen shown after a balance transfer and lets the user share a
 * screenshot of it or go back to the wallet profile. SuccessTransferContent takes the amount from
 * the constructor and reads the recipient name, typed mobile number and comment from StateFlows on
 * TransferViewModel, so it recomposes when those flows emit. Pressing share runs captureView,
 * which copies the hosting view into a bitmap. That bitmap then goes to shareScreenshot, which
 * writes it to a temp file and passes a FileProvider URI to a share chooser. The Window passed in
 * must be the one that hosts the Compose view, because PixelCopy reads pixels from it.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.transferscreens

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import androidx.navigation.NavHostController

import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.walletuilayer.walletprofilecompose.navigateToOtherScreen
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.modelui.CardDataTransfer
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CardAmountCredit
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CollectTransActionFromTo
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CustomButton
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CustomCurvedBalanceTransfer
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CustomShareButton
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.TextAsNote
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.TransferViewModel

import coil.compose.AsyncImage

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.koin.java.KoinJavaComponent

import timber.log.Timber

/**
 * textBalance is shown verbatim as the transferred amount. When no TransferViewModel is passed, it
 * is resolved from Koin at construction, so the screen reads whatever state that instance already
 * holds from the earlier transfer steps.
 */
class SuccessTransferScreen(
    val textBalance: String = "0.0",
    val appId:Int = 1,
    private val navHostController: NavHostController,
    val transferViewModel: TransferViewModel = KoinJavaComponent.get(TransferViewModel::class.java),
    val window: Window
) {

    /**
     * The outer Box fills the height. The Column is pinned to the top and holds the amount card,
     * the from/to row and the note. The button Row is aligned to the Box's bottom, so it overlays
     * the lower edge instead of following the Column.
     */
    @Composable
    fun SuccessTransferContent() {

        var boxWithImage by remember { mutableStateOf<Bitmap?>(null) }

        // Logs the amount on each composition, so it logs again on every recomposition triggered
        // by the collected flows below.
        Timber.d("CollectCreditTopUpScreen ${textBalance}")

        Box(
            modifier = Modifier
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {

            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Sender card for the user's own wallet. mobileUser goes through toString(), so a
                // null value would display as the text "null" rather than an empty field.
                val wallet =
                    CardDataTransfer(
                        "Mobile",
                        transferViewModel.mobileUser.toString(),
                        R.drawable.wallet,
                        null,
                        stringResource(id = R.string.my_wallet),
                    )

                val backAmountCreditBalance = R.drawable.pic

                // Fixed 230dp card. Everything in the trailing lambda below is drawn on top of the
                // green background and the drawable.
                CardAmountCredit(
                    AppColor.bag_green,
                    backAmountCreditBalance,
                    Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .height(230.dp)
                )
                {


                    // Padding comes before background, so the white rounded pill is inset 16dp on
                    // each side. widthIn(min = 230.dp) keeps a short amount such as "5" in a wide
                    // pill instead of a narrow one.
                    val modifierTextCenter = Modifier
                        .padding(top = 32.dp)
                        .padding(horizontal = 16.dp)
                        .widthIn(min = 230.dp)
                        .background(AppColor.white, shape = RoundedCornerShape(24.dp))

                    val boxTextIndigoBalanceTransfer = TextStyle(
                        color = AppColor.dark_indigo_3,
                        fontSize = 34.sp,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = roboto
                    )
                    val textCorrencyUnit = TextStyle(
                        color = AppColor.dark_indigo_3,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    )

                    val textWhiteBalanceTransferText = TextStyle(
                        color = AppColor.white,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    )

                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // align(CenterHorizontally) is only available inside this Column's scope,
                        // so the modifier has to be built here rather than hoisted out of the card
                        // lambda.
                        val modifier = Modifier
                            .align(alignment = Alignment.CenterHorizontally)
                            .height(34.dp)
                            .width(34.dp)


                        AsyncImage(
                            model = R.drawable.done_icon_strock,
                            contentDescription = "background_image",
                            contentScale = ContentScale.FillBounds,
                            modifier = modifier,

                            )

                        val modifier2 = Modifier
                            .padding(vertical = 8.dp)
                            .align(alignment = Alignment.CenterHorizontally)

                        Text(
                            text = stringResource(id = R.string.success_text),
                            modifier = modifier2,
                            style = textWhiteBalanceTransferText
                        )



                        // The balance string and currency unit get separate styles: 34sp
                        // extra-bold for the number and 22sp normal for the unit.
                        CustomCurvedBalanceTransfer(
                            modifier = modifierTextCenter,
                            contentAlignment = Alignment.Center,
                            balance = textBalance,
                            textStyle = boxTextIndigoBalanceTransfer,
                            textCurrencyStyle = textCorrencyUnit
                        )

                        val modifier3 = Modifier
                            .padding(vertical = 8.dp)
                            .align(alignment = Alignment.CenterHorizontally)

                        Text(
                            text = stringResource(id = R.string.transfered_amount),
                            modifier = modifier3,
                            style = textWhiteBalanceTransferText
                        )
                    }
                }

                val color = AppColor.border_strock_edit_text

                // collectAsState subscribes this composition to both flows. A later emission, such
                // as the balance-check response arriving, recomposes the recipient card with the
                // new values.
                val number = transferViewModel.checkBalanceTransferResponse.collectAsState()
                val state = transferViewModel.mobileInputTextChange.collectAsState()


                // Recipient card. The number comes from the typed mobile input, and the name comes
                // from the balance-check response. A null customer_name falls back to an empty
                // string, so the card never shows "null".
                val toData =
                    CardDataTransfer(
                        "Mobile",
                        state.value,
                        R.drawable.wallet,
                        null,
                        number.value.customer_name?:""
                    )

                // The third argument is passed as null. The done icon marks the transfer as
                // completed between the two cards.
                CollectTransActionFromTo(wallet, toData, null, borderColor = color, R.drawable.done_icon)

                val textStyle = TextStyle(
                    color = AppColor.black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = roboto
                )
                val textStyleCount = TextStyle(
                    color = AppColor.bale_grey,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = roboto
                )
                val modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .heightIn(min = 70.dp)
                    .fillMaxWidth()


                val noteText = stringResource(id = R.string.note_text)
                // Shows the comment the user typed on the earlier transfer screen under the fixed
                // note label. An empty comment leaves only the label.
                val commentBalanceTransfer =
                    transferViewModel.commentInputTextChange.collectAsState()


                TextAsNote(
                    text = noteText,
                    textCount = commentBalanceTransfer.value,
                    AppColor.bg_gray,
                    modifier = modifier,
                    textStyleCount = textStyleCount,
                    textStyle = textStyle
                )
            }


            // The bottom button reuses the my_wallet string, the same label as the sender card,
            // because it leads back to the wallet profile.
            val buttonYes = stringResource(id = R.string.my_wallet)
            val textStyleDone = TextStyle(
                color = AppColor.white,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = roboto
            )
            // BottomCenter works because the parent Box fills the height, so the Row sits at the
            // bottom of the screen over any overflow from the Column.
            val modifier3 = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)

            // LocalView is the Android view hosting this composition. Capturing it grabs the whole
            // screen content, including these buttons, not just the card.
            val controller = LocalView.current
            val context = LocalContext.current

            Row(
                modifier = modifier3,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {


                // Both buttons are weighted, so the Row's width is split 0.2 : 0.9, subject to the
                // 48dp minimums. For a 343dp row, that gives about 62dp and 281dp, and the second
                // button's 16dp start padding falls inside its share.
                val modifier = Modifier
                    .heightIn(min = 48.dp)
                    .widthIn(min = 48.dp)
                    .weight(0.2f)
                    .align(Alignment.CenterVertically)
                    .background(AppColor.light_indigo, shape = RoundedCornerShape(16.dp))
                    .clickable {
                        // The callback receives the captured bitmap and forwards it with the
                        // composition's context, which shareScreenshot uses for storage paths and
                        // startActivity.
                        captureView(controller, window = window){
                            shareScreenshot(it, context)
                        }
                    }

                val modifierSecondButton = Modifier
                    .padding(start = 16.dp)
                    .heightIn(min = 48.dp)
                    .weight(0.9f)
                    .align(Alignment.CenterVertically)
                    .background(AppColor.dark_indigo_3, shape = RoundedCornerShape(16.dp))
                    .clickable {
                        // Navigates by the route string "wallet_profile". That string must match a
                        // destination registered on navHostController.
                        Timber.d("modifierSecondButton")
                        navHostController?.navigateToOtherScreen(
                            "wallet_profile"
                        )
                    }

                // Runs the same capture-and-share sequence as the clickable on modifier. Keep the
                // two in step when changing what share does.
                CustomShareButton(modifier = modifier) {
                    captureView(controller, window = window){
                        shareScreenshot(it, context)
                    }
                }

                CustomButton(
                    modifier = modifierSecondButton,
                    text = buttonYes,
                    textStyle = textStyleDone,
                    R.drawable.wallet,
                    AppColor.white
                )

            }


        }
    }


    /**
     * use closes the stream even if compress throws. flush runs before that close, so buffered
     * bytes reach the file first.
     */
    private fun writeBitmap(file: File, image: Bitmap, compressFormat: Bitmap.CompressFormat, quality: Int) {
        return FileOutputStream(file).use { out ->
            image.compress(compressFormat, quality, out)
            out.flush()
        }
    }


    /**
     * Software-draws rootView into a new bitmap. If size is smaller than the view, the drawing is
     * clipped to the bitmap's bounds. A zero width or height makes Bitmap.createBitmap throw
     * IllegalArgumentException.
     */
    private fun createBitmapFromScreen(
        size: IntSize,
        rootView: View
    ): Bitmap {
        //create a bitmap at the size of the compose canvas
        val img = Bitmap.createBitmap(
            size.width,
            size.height,
            Bitmap.Config.ARGB_8888
        )

        //create a canvas with the specified bitmap to draw into
        val canvas = Canvas(img)

        //render the view using the canvas
        rootView.draw(canvas)

        return img
    }

    @Composable
    fun createBitmapFromScreen2(
        size: IntSize
    ):Bitmap {
        //create a bitmap at the size of the compose canvas
        val img = Bitmap.createBitmap(
            size.width,
            size.height,
            Bitmap.Config.ARGB_8888
        )

        //create a canvas with the specified bitmap to draw into
        val canvas = Canvas(img)

        //fill the canvas with the theme background color
        canvas.drawColor(MaterialTheme.colorScheme.background.toArgb())

        return img
    }

    fun shareScreenshot(bitmap: Bitmap, context: Context) {

        val path: File = context.getFilesDir()

        // Locale.ENGLISH keeps the timestamp in ASCII digits on every device locale. The prefix
        // becomes "JPEG_" + 15 stamp characters + "_".
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        // getExternalFilesDir returns null when shared storage is unavailable. In that case,
        // createTempFile falls back to the JVM default temp directory.
        val storage = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile appends random characters between the prefix and ".jpg", so repeated
        // shares within one second still get distinct files. An IOException here is not caught and
        // propagates out of the click callback.
        val imageFile: File = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storage /* directory */
        )

        Timber.d("uri 0   ${storage?.absolutePath}")

        // fos is declared outside try so that finally can close it after either a success or an
        // exception.
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(imageFile)
            val outputStream: OutputStream = fos
            // Bitmap.compress ignores the quality value for the lossless PNG format, so 60 has no
            // effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 60, outputStream)
            outputStream.flush()
        } catch (e: Exception) {
            e.printStackTrace()
            // Deleting the file on failure makes the exists() check below skip sharing, so a
            // partially written image is never offered.
            imageFile.delete()
        } finally {
            fos?.close()
        }


        // This check is the only gate between a failed write and the share intent.
        if (imageFile.exists()) {
            // The authority packageName + ".fileprovider" must match a FileProvider declared in
            // the manifest. getUriForFile throws IllegalArgumentException if imageFile lies
            // outside that provider's configured paths.
            val contentUri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                imageFile
            )
            Timber.d("uri $contentUri")

            context.apply {
                val shareIntent = Intent(Intent.ACTION_SEND)
                // The MIME type matches the PNG data written above, not the ".jpg" suffix of the
                // file name.
                shareIntent.type = "image/png"
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                // Without this flag, the app chosen from the chooser could not open the content
                // URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(shareIntent, "Share Screenshot"))
            }
        }
    }

    /**
     * Delivers the screenshot through bitmapCallback rather than a return value. On API 26+ it
     * arrives asynchronously on the main thread; on older versions it arrives synchronously before
     * this method returns.
     */
    fun captureView(view: View, window: Window, bitmapCallback: (Bitmap) -> Unit) {

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // Uses the view's current size. A view that has not been laid out has width or height
            // 0, which would make createBitmap throw.
            val screenShot = Bitmap.createBitmap(view.width,view.height,Bitmap.Config.ARGB_8888)

            val locationOfViewInWindow =  IntArray(2)

            // getLocationInWindow fills [x, y] of the view's top-left corner in window
            // coordinates. For example, a 1080x2274 view at (0, 63) gives Rect(0, 63, 1080, 2337),
            // the source area PixelCopy reads.
            view.getLocationInWindow(locationOfViewInWindow)

            //copy the view's area of the window into the bitmap
            PixelCopy.request(
                window,
                Rect(locationOfViewInWindow[0],locationOfViewInWindow[1],
                    locationOfViewInWindow[0] + view.width ,locationOfViewInWindow[1] + view.height),
                screenShot,
               { copyResult ->
                    if(copyResult == PixelCopy.SUCCESS){
                        // The callback runs only on SUCCESS. Any other result drops the request
                        // silently, and nothing is shared.
                        bitmapCallback(screenShot)
                    }
                },
                Handler(Looper.getMainLooper())
            )

        }else {

            // Below API 26, the view is rendered in software with view.draw. RGB_565 drops alpha
            // and uses 2 bytes per pixel instead of 4.
            val screenShot = Bitmap.createBitmap(view.width,view.height,Bitmap.Config.RGB_565)

            val canvas = Canvas(screenShot)

            view.draw(canvas)

            // Detaches the bitmap from the canvas once drawing is done, so the canvas no longer
            // references it.
            canvas.setBitmap(null)

            bitmapCallback(screenShot)

        }

    }
}
