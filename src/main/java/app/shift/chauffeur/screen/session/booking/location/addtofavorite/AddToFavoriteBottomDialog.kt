/*
 * Shows a bottom sheet where the user names a location as a favorite and hands the typed name back
 * to the caller. The caller goes through showNoticeDialog, which builds the dialog with a
 * callback, puts the location text into the fragment arguments and shows it. onCreateView hosts
 * Compose content. MainContent reads the location back from the arguments and wraps
 * AddFavoriteLocationDialog, which holds the name field and its error flag. Only a non-blank name
 * reaches the callback, and the sheet is dismissed right after.
 */
package app.shift.chauffeur.screen.session.booking.location.addtofavorite

import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CustomButton
import app.shift.chauffeur.R
import coil.compose.AsyncImage
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.java.KoinJavaComponent

/**
 * A bottom sheet fragment whose UI is built entirely in Compose. onStart sizes its window to the
 * full width.
 */
class AddToFavoriteBottomDialog : BottomSheetDialogFragment() {
    /**
     * The callback that receives the entered name. It is kept in this field rather than in the
     * arguments Bundle, so it exists only on the instance that newInstance configured. It is null
     * on any instance created another way, and in that case the safe call in MainContent skips it.
     */
    private var onSuccessRefund: ((String) -> Unit)? = null;

    companion object {
        /**
         * Bundle key under which showNoticeDialog stores the location text and MainContent reads
         * it back; the writer and reader must use the same key.
         */
        const val DEFAULTLOCATIONNAME = "default_location_name"

        /**
         * Builds a dialog and attaches the callback directly to it; no arguments are set here.
         */
        fun newInstance(
            onSuccessRefund: (String) -> Unit
        ): AddToFavoriteBottomDialog {
            val addToFavoriteBottomDialog = AddToFavoriteBottomDialog()
            addToFavoriteBottomDialog.onSuccessRefund = onSuccessRefund

            return addToFavoriteBottomDialog
        }

        /**
         * Creates a new dialog each call, passes the optional location text through arguments and
         * shows it on the activity's support fragment manager with the "ShowAddToFavorite" tag.
         */
        fun showNoticeDialog(
            context: FragmentActivity,
            locationName: String? = null,
            onSuccessRefund: (String) -> Unit
        ) {
            val dialog = newInstance(onSuccessRefund)
            val arg = Bundle()
            // A null locationName is stored as null; MainContent later turns a missing or null
            // value into an empty string.
            arg.putString(DEFAULTLOCATIONNAME,locationName);
            dialog.arguments = arg
            if (!dialog.isAdded) {
                dialog.show(context.supportFragmentManager, "ShowAddToFavorite")
            }

        }
    }

    /**
     * Returns a ComposeView instead of inflating XML, so the whole sheet body comes from the
     * setContent block.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The translucent black Surface spans the full width and is padded by the system
                // bar insets, so the content stays clear of the status and navigation bars.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .windowInsetsPadding(WindowInsets.systemBars),
                    color = Color.Black.copy(alpha = 0.6f)
                ) {
                    MainContent()
                }
            }
        }
    }

    /**
     * Marks the sheet as cancelable before the base setup runs, so a back press or a tap outside
     * can dismiss it without saving anything.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.isCancelable = true
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Resolves a WalletViewModel from Koin as the default argument, then lays out a column with
     * rounded top corners over the same translucent black used by the Surface.
     */
    @Composable
    fun MainContent(walletViewModel: WalletViewModel = KoinJavaComponent.get(WalletViewModel::class.java)) {
        Column(
            modifier = Modifier
                .background(
                    color = Color.Black.copy(alpha = 0.6f),
                    shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reads the location from the fragment arguments on each composition; with no
            // arguments or no value, the read-only box shows empty text.
            val locationName = arguments?.getString(DEFAULTLOCATIONNAME) ?: ""

            // On a valid submit, the name first goes to the stored callback, if any, and then the
            // sheet is dismissed.
            AddFavoriteLocationDialog(locationName, onAddLocationClick = { text ->
                onSuccessRefund?.let { it(text) }
                dialog?.dismiss()
            })

        }
    }

    /**
     * Renders the form and owns its state. It reports only through onAddLocationClick, and only
     * after the name passes the blank check in the button handler.
     */
    @Composable
    fun AddFavoriteLocationDialog(
        locationName: String,
        onAddLocationClick: (String) -> Unit
    ) {
        // The typed name. remember keeps it across recompositions, but it starts empty each time
        // the dialog opens.
        var textChange by remember { mutableStateOf("") }
        // Set only by a submit with a blank name and cleared by any edit, so the error shows until
        // the user types again.
        var isError by remember { mutableStateOf(false) }

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                // Header
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the title take all width left of the close button, so the
                    // centered text is centered in that space and not across the full row.
                    Text(
                        text = stringResource(R.string.add_favorite_location),
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = AppColor.Black,
                            fontSize = 21.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = roboto,
                        ),
                    )
                    // Dismisses without calling the callback, so nothing is returned to the
                    // caller.
                    IconButton(
                        onClick = { dialog?.dismiss() }
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.close_icon22),
                            contentDescription = "Close",
                            modifier = Modifier.size(16.dp)
                        )
                    }
                }

                Spacer(modifier = Modifier.height(24.dp))

                // Location Field (Read-only)
                Text(
                    text = stringResource(R.string.location),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                    style = TextStyle(
                        color = AppColor.Black.copy(alpha = 0.5f),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto,
                    ),
                )
                Spacer(modifier = Modifier.height(8.dp))

                // Shows the passed location as plain text; the user cannot edit it here.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = AppColor.Black.copy(alpha = 0.15f),
                            shape = RoundedCornerShape(24.dp)
                        )
                        .padding(16.dp),
                    contentAlignment = Alignment.TopStart
                ) {

                    Text(
                        text = locationName, style = TextStyle(
                            color = AppColor.RefferalBrief,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = roboto,
                        )
                    )

                }

                // Name Field
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.name_fav),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                    style = TextStyle(
                        color = AppColor.Black.copy(alpha = 0.5f),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto,
                    ),
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The field's own isError is fixed at false. The error look comes from the border
                // colors, which turn Scarlet when isError is true and stay transparent otherwise.
                OutlinedTextField(
                    value = textChange,
                    onValueChange = {
                        textChange = it; isError = false
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColor.Ala_baster, RoundedCornerShape(24.dp)),
                    placeholder = {
                        Text(
                            stringResource(R.string.write_a_star)
                        )
                    },
                    trailingIcon = {
                        if (textChange.length > 0) AsyncImage(
                            model = R.drawable.close_icon22,
                            contentDescription = "clear text",
                            modifier = Modifier
                                .size(24.dp)
                                .clickable { textChange = "" }
                        )
                    },
                    isError = false,
                    singleLine = false,
                    shape = RoundedCornerShape(24.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        focusedBorderColor = if (isError) AppColor.Scarlet else Color.Transparent,
                        unfocusedBorderColor = if (isError) AppColor.Scarlet else Color.Transparent
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),


                    )

                // Shown below the field only after a blank submit; typing removes it because
                // onValueChange resets isError.
                if (isError)
                    Text(
                        text = stringResource(R.string.please_enter_the_name_of_your_location),
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 4.dp,
                        ), color = AppColor.Scarlet,
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = roboto,
                        )
                    )
                // Fixed gap between the name section and the submit button.
                Spacer(modifier = Modifier.height(24.dp))

                // The submit handler is attached through the clickable modifier on the button. The
                // check is the only validation before the name leaves this dialog.
                CustomButton(

                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(
                            color = AppColor.Dark_indigo,
                            shape = RoundedCornerShape(24.dp)
                        ).clickable {
                            // isBlank treats whitespace as empty. For example, "   " sets the
                            // error, while " Home " passes.
                            if (textChange.isBlank()) {
                                isError = true
                            } else {
                                // Passes the text exactly as typed, surrounding spaces included;
                                // with " Home ", the callback receives " Home ".
                                onAddLocationClick(textChange)
                            }
                        }
                    , text = stringResource(R.string.add_location),
                    textStyle = TextStyle(
                        color = AppColor.White, fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = roboto,
                    ), color = AppColor.White
                )

            }
        }
    }

    /**
     * Window settings are applied here, after the dialog window exists, and they replace the
     * default sheet sizing.
     */
    override fun onStart() {
        super.onStart()
        //width and height of bottom sheet
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Resize mode shrinks the window when the keyboard opens, so the name field and button
        // stay visible while the user types.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }


}
