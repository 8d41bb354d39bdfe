/*
 * Shows a bottom sheet with a title, a message built from a location name, and Update and Cancel
 * buttons. The static showNoticeDialog creates the fragment through newInstance, which stores the
 * accept callback, and puts the name into the arguments bundle before showing it. onCreateView
 * hosts Compose content. MainContent reads the name back from the arguments and hands two lambdas
 * to UpdateFavoriteLocationDialog: Update runs the stored callback and then dismisses, while
 * Cancel only dismisses. onStart then widens the dialog window to the full screen width.
 */
package app.shift.chauffeur.screen.session.booking.location.addtofavorite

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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CustomButton
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel
import app.shift.chauffeur.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.java.KoinJavaComponent

class UpdateFavoriteBottomDialog() : BottomSheetDialogFragment() {

    /**
     * Set only by newInstance. It is held as a plain field rather than in the arguments bundle, so
     * on any instance not built through newInstance it stays null and the ?.invoke() in
     * MainContent does nothing.
     */
    private var onAccept: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, or the custom theme would
        // not apply to the sheet.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertComposeDialogTheme2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requireContext is safe here because onCreateView only runs while the fragment is
        // attached.
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                // The transparent surface keeps the Card's rounded corners visible instead of
                // painting a filled rectangle behind them.
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Transparent,
                ) {
                    MainContent()
                }
            }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With this set, a back press or a tap outside the sheet dismisses it without either
        // button being pressed.
        isCancelable = true
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Bridges the fragment and the UI: it turns fragment state (arguments, dialog, onAccept) into
     * the plain values and lambdas the inner composable needs.
     */
    @Composable
    fun MainContent(
        model: WalletViewModel = KoinJavaComponent.get(WalletViewModel::class.java),
    ) {
        Box {
            // If the key is missing, or showNoticeDialog stored its default null, this falls back
            // to "". The message then formats with an empty name.
            val locationName = arguments?.getString(DEFAULTLOCATIONNAME) ?: ""
            UpdateFavoriteLocationDialog(
                locationName,
                onDissesDialog = {
                    dialog?.dismiss()
                },
                onAddLocationClick = { name ->
                    onAccept?.invoke()
                    dialog?.dismiss()
                },
            )
        }
    }

    @Composable
    fun UpdateFavoriteLocationDialog(
        locationName: String,
        onDissesDialog: () -> Unit,
        onAddLocationClick: (String) -> Unit,
    ) {
        // textChange is the value that Update hands to onAddLocationClick, and it starts out
        // empty.
        var textChange by remember { mutableStateOf("") }
        var errorMsg by remember { mutableStateOf(false) }

        val screenWidth = LocalConfiguration.current.screenWidthDp.dp

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            shape = RoundedCornerShape(16.dp),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                Text(
                    text = stringResource(R.string.exist_name),
                    style = TextStyle(
                        color = AppColor.dark_indigo_3,
                        fontSize = 21.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto,
                    ),
                    modifier = Modifier.padding(horizontal = 16.dp).align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(24.dp))

                // locationName fills the format placeholder in the exist_name_msg resource, so
                // "Home" passed in appears inside that sentence.
                Text(
                    text = stringResource(R.string.exist_name_msg, locationName),
                    style = TextStyle(
                        color = AppColor.black.copy(alpha = 0.5f),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto,
                        textAlign = TextAlign.Center,
                    ),
                    modifier = Modifier.padding(horizontal = 16.dp).align(Alignment.CenterHorizontally),
                )
                Spacer(modifier = Modifier.height(16.dp))

                // Shared base for both buttons below
                val buttonModifier =
                    Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(AppColor.dark_indigo_0, RoundedCornerShape(24.dp))

                // Cancel reuses this style through copy and swaps only the color, keeping the
                // size, weight and font the same.
                val buttonTextStyle =
                    TextStyle(
                        color = AppColor.white,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = roboto,
                    )

                // Both buttons carry weight 1f, so they split the row width equally after the 8 dp
                // spacer and the horizontal padding are taken out.
                Row(
                    modifier =
                        Modifier
                            .padding(horizontal = 8.dp)
                            .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    CustomButton(
                        modifier =
                            buttonModifier
                                .weight(1f)
                                .clip(RoundedCornerShape(15.dp))
                                .background(AppColor.dark_indigo_0)
                                .clickable { onAddLocationClick.invoke(textChange) },
                        text = "Update",
                        textStyle = buttonTextStyle,
                        color = AppColor.white,
                        enabled = false,
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    CustomButton(
                        modifier =
                            buttonModifier
                                .weight(1f)
                                .clip(RoundedCornerShape(15.dp))
                                .background(AppColor.pale_lilac)
                                .clickable {
                                    onDissesDialog()
                                },
                        text = "Cancel",
                        textStyle = buttonTextStyle.copy(color = AppColor.dark_indigo_3),
                        color = AppColor.white,
                        enabled = false,
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has been created, so the layout is set in
        // onStart. MATCH_PARENT fills the screen width, and WRAP_CONTENT lets the height follow
        // the Compose content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the sheet moves up
        // instead of being covered.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    companion object {

        /**
         * This key is shared by showNoticeDialog, which writes the name, and MainContent, which
         * reads it back.
         */
        const val DEFAULTLOCATIONNAME = "default_location_name"

        /**
         * Only this factory assigns onAccept. Building the fragment with the bare constructor
         * leaves the callback unset.
         */
        fun newInstance(onAccept: () -> Unit): UpdateFavoriteBottomDialog {
            return UpdateFavoriteBottomDialog().apply {
                this.onAccept = onAccept
            }
        }

        /**
         * locationName defaults to null, which putString stores as is and MainContent later turns
         * into "".
         */
        fun showNoticeDialog(
            context: FragmentActivity,
            locationName: String? = null,
            onAccept: () -> Unit,
        ) {
            val noticeDialog = newInstance(onAccept)
            var bundl = Bundle()
            bundl.putString(DEFAULTLOCATIONNAME, locationName)
            noticeDialog.arguments = bundl

            if (noticeDialog.isAdded.not()) {
                // The sheet is added through the activity's supportFragmentManager under the tag
                // ShowAddToFavorite. show commits the transaction, so the dialog appears
                // asynchronously rather than before this call returns.
                noticeDialog.show(context.supportFragmentManager, "ShowAddToFavorite")
            }
        }
    }
}
