/*
 * Shows a reusable alert dialog whose image, title, message and one or two buttons are all given
 * as Android resource IDs. Callers go through the companion's showAlertDialog overloads. Each
 * overload stores the click callbacks on the single shared instance, writes the resource IDs into
 * its arguments Bundle, bumps a Compose state counter so visible content redraws, and shows the
 * fragment only if it is not already added. The fragment's ComposeView runs MainContent, which
 * reads those arguments and picks the one-button or two-button layout from the stored button
 * count. Because every call reuses the same instance, a call made while the dialog is open
 * replaces its content in place, and dismissDialog closes it.
 */
package app.shift.car_sharing.screens.register.view.yaqeen_view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.shift.car_sharing.R

class AlertComposeDialog : DialogFragment() {

    /**
     * Click handlers are kept only in memory on this instance, not in the arguments. Each
     * showAlertDialog overload sets just the handlers its layout uses and leaves the others as
     * they were.
     */
    private var onDefaultButtonClicked: (() -> Unit)? = null
    private var onFirstButtonClicked: (() -> Unit)? = null
    private var onSecondButtonClicked: (() -> Unit)? = null
    /**
     * Counter that is read only in MainContent and incremented only by showAlertDialog. Swapping
     * in a new Bundle is not observable Compose state, so this bump is what triggers
     * recomposition.
     */
    private val argumentsVersion = mutableStateOf(0)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the fragment builds its Dialog, which happens after onCreate,
        // so the theme is applied here.
        setStyle(STYLE_NORMAL, R.style.AlertComposeDialogTheme)
        // A copy the system restores after recreation has no callbacks and dismissDialog cannot reach it,
        // so it closes itself; showAlertDialog shows the companion's instance again.
        if (this !== AlertComposeDialog.dialog) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole dialog body is drawn by MainContent inside this ComposeView; the window size
        // is set separately in onStart.
        return ComposeView(requireContext()).apply {
            setContent {
                MainContent()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With isCancelable false, back presses and taps outside do not close the dialog. The
        // button handlers do not dismiss it either, so it stays open until dismissDialog is
        // called.
        isCancelable = false
        super.onViewCreated(view, savedInstanceState)
    }

    // Main Content
    @Composable
    fun MainContent() {
        // Reading the version makes this content recompose when showAlertDialog replaces the arguments.
        argumentsVersion.value
        // get data from arguments
        val image = arguments?.getInt(IMAGE) ?: 0
        // Every value is a resource ID. Bundle.getInt already returns 0 for a missing key, so the
        // elvis fallback only matters when arguments is null. For example, the one-button overload
        // never writes the first or second button keys; they read back as 0 but are not used in
        // that layout.
        val title = arguments?.getInt(TITLE) ?: 0
        val titleColor = arguments?.getInt(TITLE_COLOR) ?: 0
        val message = arguments?.getInt(MESSAGE) ?: 0
        val messageColor = arguments?.getInt(MESSAGE_COLOR) ?: 0
        // A value of 1 selects the single default button; any other value, including the 2 written
        // by the second overload, selects the two-button row.
        val buttonNumber = arguments?.getInt(BUTTON_NUMBER) ?: 0
        // default button
        val defaultButtonName = arguments?.getInt(DEFAULT_BUTTON_NAME) ?: 0
        val defaultButtonTextColor = arguments?.getInt(DEFAULT_BUTTON_TEXT_COLOR) ?: 0
        val defaultButtonColor = arguments?.getInt(DEFAULT_BUTTON_BACKGROUND_COLOR) ?: 0
        // first button with second button
        val firstButtonName = arguments?.getInt(FIRST_BUTTON_NAME) ?: 0
        val secondButtonName = arguments?.getInt(SECOND_BUTTON_NAME) ?: 0
        val firstButtonTextColor = arguments?.getInt(FIRST_BUTTON_TEXT_COLOR) ?: 0
        val secondButtonTextColor = arguments?.getInt(SECOND_BUTTON_TEXT_COLOR) ?: 0
        val firstButtonColor = arguments?.getInt(FIRST_BUTTON_BACKGROUND_COLOR) ?: 0
        val secondButtonColor = arguments?.getInt(SECOND_BUTTON_BACKGROUND_COLOR) ?: 0
        // The transparent outer Box with 16dp padding insets the white rounded card from the
        // window edges. Its full width follows the MATCH_PARENT window width set in onStart.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(color = androidx.compose.ui.graphics.Color.Transparent)
                .padding(all = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(20.dp))
                    .background(color = Color.White)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                DialogImage(image = image)
                DialogTitle(title = title, titleColor = titleColor)
                DialogMessage(message = message, messageColor = messageColor)

                // Only the handler for the branch taken is wired to a button, so callbacks left
                // over from an earlier call of the other overload are never reached.
                if (buttonNumber == 1) {
                    DialogButton(
                        modifier = Modifier.fillMaxWidth(),
                        buttonName = defaultButtonName,
                        buttonBackgroundColor = defaultButtonColor,
                        buttonTextColor = defaultButtonTextColor
                    ) {
                        onDefaultButtonClicked?.invoke()
                    }
                } else {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp, end = 8.dp), // Add padding for spacing
                        horizontalArrangement = Arrangement.SpaceAround,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Row measures its children in order against the width still free. With
                        // 300dp of content width, the first button takes 0.45 × 300 = 135dp and
                        // the second 0.8 × 165 = 132dp. SpaceAround then spreads the remaining
                        // 33dp as 8.25dp at each edge and 16.5dp between the buttons.
                        DialogButton(
                            modifier = Modifier.fillMaxWidth(
                                0.45f // Occupy 45% of the row width
                            ),
                            buttonName = firstButtonName,
                            buttonBackgroundColor = firstButtonColor,
                            buttonTextColor = firstButtonTextColor
                        ) {
                            onFirstButtonClicked?.invoke()
                        }
                        DialogButton(
                            modifier = Modifier.fillMaxWidth(
                                0.8f // Occupy 80% of the remaining row width
                            ),
                            buttonName = secondButtonName,
                            buttonBackgroundColor = secondButtonColor,
                            buttonTextColor = secondButtonTextColor
                        ) {
                            onSecondButtonClicked?.invoke()
                        }
                    }
                }
            }
        }
    }

    // Dialog Image
    @Composable
    fun DialogImage(image: Int, modifier: Modifier = Modifier) {
        // ContentScale.Inside shrinks a larger drawable to fit the 60dp square but never enlarges
        // a smaller one.
        Image(
            painter = painterResource(image),
            contentDescription = "dialog image",
            modifier = modifier.size(60.dp),
            contentScale = ContentScale.Inside,
        )
    }

    // Dialog Title
    @Composable
    fun DialogTitle(title: Int, titleColor: Int, modifier: Modifier = Modifier) {
        Text(
            text = stringResource(title),
            modifier = modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            color = colorResource(titleColor),
            fontSize = 16.sp
        )
    }

    // Dialog Message
    @Composable
    fun DialogMessage(message: Int, messageColor: Int, modifier: Modifier = Modifier) {
        Text(
            text = stringResource(message),
            modifier = modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(top = 6.dp),
            color = colorResource(messageColor),
            fontSize = 14.sp
        )
    }

    // Dialog Button
    @Composable
    fun DialogButton(
        modifier: Modifier = Modifier,
        buttonName: Int,
        buttonBackgroundColor: Int,
        buttonTextColor: Int,
        onClick: () -> Unit
    ) {
        // height(80dp) comes before padding(top = 30dp), so the padding is taken from inside those
        // 80dp. The visible button is 50dp tall, with a 30dp gap above it that separates it from
        // the message.
        Button(
            onClick = {
                onClick()
            },
            modifier = modifier.height(80.dp).padding(top = 30.dp),
            shape = RoundedCornerShape(15.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(buttonBackgroundColor))
        ) {
            Text(
                text = stringResource(buttonName),
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight(),
                color = colorResource(buttonTextColor),
                fontSize = 16.sp
            )
        }
    }

    override fun onDestroy() {
        // The shared instance outlives each showing, so clearing the handlers here drops its
        // references to caller lambdas. The next showAlertDialog call assigns fresh handlers
        // before showing.
        onDefaultButtonClicked = null
        onFirstButtonClicked = null
        onSecondButtonClicked = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Inside the class, dialog resolves to the fragment's own Dialog rather than the companion
        // instance, because the inherited member takes precedence. After super.onStart the window
        // exists and is set to full width and content height.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    companion object {
        // keys for arguments
        // dialog
        private const val IMAGE = "image"
        private const val TITLE = "title"
        private const val TITLE_COLOR = "title_color"
        private const val MESSAGE = "message"
        private const val MESSAGE_COLOR = "message_color"
        private const val BUTTON_NUMBER = "button_number"
        // default button with name, text color and background color
        private const val DEFAULT_BUTTON_NAME = "button_name"
        private const val DEFAULT_BUTTON_TEXT_COLOR = "button_text_color"
        private const val DEFAULT_BUTTON_BACKGROUND_COLOR = "button_color"
        // first and second buttons with name, text color and background color
        private const val FIRST_BUTTON_NAME = "first_button_name"
        private const val SECOND_BUTTON_NAME = "second_button_name"
        private const val FIRST_BUTTON_TEXT_COLOR = "first_button_text_color"
        private const val SECOND_BUTTON_TEXT_COLOR = "second_button_text_color"
        private const val FIRST_BUTTON_BACKGROUND_COLOR = "first_button_color"
        private const val SECOND_BUTTON_BACKGROUND_COLOR = "second_button_color"

        // dialog instance
        val dialog = AlertComposeDialog()

        // show alert dialog
        fun showAlertDialog(
            context: FragmentManager,
            dialogImage: Int,
            dialogTitle: Int,
            titleColor: Int = R.color.black,
            dialogMessage: Int,
            messageColor: Int = R.color.black_light,
            dialogButtonText: Int,
            buttonBackgroundColor: Int = R.color.blue,
            buttonTextColor: Int = R.color.white,
            onDialogButtonClicked: () -> Unit
        ) {

            // Only the default handler is replaced here; first and second handlers from an earlier
            // two-button call remain set but go unused because the button count is 1.
            dialog.onDefaultButtonClicked = { onDialogButtonClicked() }
            // A fresh Bundle replaces all previous arguments, so no keys from an earlier
            // two-button call carry into this layout.
            dialog.arguments = Bundle().apply {
                putInt(IMAGE, dialogImage)
                putInt(TITLE, dialogTitle)
                putInt(TITLE_COLOR, titleColor)
                putInt(MESSAGE, dialogMessage)
                putInt(MESSAGE_COLOR, messageColor)
                putInt(DEFAULT_BUTTON_NAME, dialogButtonText)
                putInt(DEFAULT_BUTTON_BACKGROUND_COLOR, buttonBackgroundColor)
                putInt(DEFAULT_BUTTON_TEXT_COLOR, buttonTextColor)
                putInt(BUTTON_NUMBER, 1)
            }
            // Incrementing after the arguments are assigned makes an already visible dialog
            // recompose with the new content. If the dialog is not added yet, show builds the
            // content from the new Bundle anyway.
            dialog.argumentsVersion.value++
            if (!dialog.isAdded)
                // Both overloads use the same tag. The isAdded check keeps a repeat call from
                // adding the same fragment instance a second time, which the FragmentManager would
                // reject.
                dialog.show(context, "NoticeDialogFragment")
        }

        // show alert dialog with first and second button
        fun showAlertDialog(
            context: FragmentManager,
            dialogImage: Int,
            dialogTitle: Int,
            titleColor: Int = R.color.black,
            dialogMessage: Int,
            messageColor: Int = R.color.black_light,
            firstButtonText: Int,
            secondButtonText: Int,
            firstButtonBackgroundColor: Int = R.color.blue,
            secondButtonBackgroundColor: Int = R.color.blue,
            firstButtonTextColor: Int = R.color.white,
            secondButtonTextColor: Int = R.color.white,
            onFirstButtonClick: () -> Unit,
            onSecondButtonClick: () -> Unit
        ) {

            // Both handlers are set together, while the default handler keeps whatever an earlier
            // one-button call assigned.
            dialog.onFirstButtonClicked = { onFirstButtonClick() }
            dialog.onSecondButtonClicked = { onSecondButtonClick() }
            dialog.arguments = Bundle().apply {
                putInt(IMAGE, dialogImage)
                putInt(TITLE, dialogTitle)
                putInt(TITLE_COLOR, titleColor)
                putInt(MESSAGE, dialogMessage)
                putInt(MESSAGE_COLOR, messageColor)
                putInt(FIRST_BUTTON_NAME, firstButtonText)
                putInt(SECOND_BUTTON_NAME, secondButtonText)
                putInt(FIRST_BUTTON_BACKGROUND_COLOR, firstButtonBackgroundColor)
                putInt(SECOND_BUTTON_BACKGROUND_COLOR, secondButtonBackgroundColor)
                putInt(FIRST_BUTTON_TEXT_COLOR, firstButtonTextColor)
                putInt(SECOND_BUTTON_TEXT_COLOR, secondButtonTextColor)
                // A value of 2 routes MainContent to the two-button row.
                putInt(BUTTON_NUMBER, 2)
            }
            dialog.argumentsVersion.value++
            if (!dialog.isAdded)
                dialog.show(context, "NoticeDialogFragment")
        }

        // dismiss dialog
        fun dismissDialog() {
            // dismissNow removes the fragment synchronously, so isAdded is false right afterwards
            // and an immediate showAlertDialog shows it again. When the dialog is not added, the
            // call does nothing.
            if (dialog.isAdded) dialog.dismissNow()
        }
    }
}
