/*
 * Shows a bottom sheet asking the user to confirm a fixed drop-off charge, and reports acceptance
 * through a callback. A caller uses showNoticeDialog, which builds the fragment with newInstance,
 * keeps onAccept in a field, puts the amount in the arguments bundle under AMOUNTDROPOFFCHARGE,
 * and shows it. onCreateView hosts Compose content: MainContent reads the amount back and renders
 * UpdateFavoriteLocationDialog, whose message comes from DropOffChargesText with the riyal icon
 * inlined before the bold amount. Continue runs onAccept and then dismisses; Cancel or any other
 * dismissal only closes the sheet.
 */
package app.shift.chauffeur.screen.session.trip

import org.koin.java.KoinJavaComponent
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.shift.chauffeur.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.fragment.app.FragmentActivity
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CustomButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Builds the message as one annotated string in this order: leading resource text, an inline icon
 * slot, a space, the bold amount, then the trailing resource text. For amount "25", the middle
 * reads [icon] 25, with 25 in bold.
 */
@Composable
fun DropOffChargesText(
    amount: String,
    @DrawableRes currencyIcon: Int,
    modifier: Modifier = Modifier
) {
    // The id given to appendInlineContent must match the "currencyIcon" key in the inlineContent
    // map below, because the icon is drawn only for a matching id. "Sr" is the alternate text
    // carried for that slot.
    val annotatedString =  buildAnnotatedString  {
        // Add your initial text
        append(stringResource(R.string.you_ve_selected_a_drop_off_location_for_this_ride_with))

        // Append inline image placeholder with the id used for the currency icon
        appendInlineContent("currencyIcon", "Sr")

        // Add the amount in bold
        append(" ")
        // Only the amount is bold; the style scope closes after it, so the trailing text goes back
        // to the Normal weight set in TextStyle.
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(amount)
        }

        // Add remaining text
        append(stringResource(R.string.fixed_fee_do_you_want_to_continue_with_your_ride))
    }

    // Force left-to-right layout for this text
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {

        // The provider above sets left-to-right as this Text's layout direction and fallback text
        // direction in every locale; TextAlign.Center centres each line.
        Text(
            text = annotatedString,
            modifier = modifier.padding(horizontal = 16.dp),
            inlineContent = mapOf(
            "currencyIcon" to InlineTextContent(
                placeholder = Placeholder(
                    width = 16.sp,
                    height = 16.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                )
            ) {
                // The placeholder reserves a 16.sp square that scales with font size, while the
                // icon is fixed at 16.dp and centred vertically on the line.
                Icon(
                    painter = painterResource(currencyIcon),
                    contentDescription = "text",
                    modifier = Modifier
                        .size(16.dp)
                        .background(Color.Transparent)
                )
            }
        ), style = TextStyle(
            color = AppColor.black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = roboto,
            textAlign = TextAlign.Center
        ))
    }



}

/**
 * Bottom-sheet fragment holding the confirmation; create it through showNoticeDialog so that both
 * the callback and the amount argument are set.
 */
class DropOffCHargeBottomDialog : BottomSheetDialogFragment() {

    /**
     * Only newInstance sets this, and it is not stored in the arguments bundle. It is read on
     * Continue, and the ?. call does nothing when it is null.
     */
    private var onAccept: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which happens after onCreate, so the
        // theme reaches the sheet window.
        setStyle(STYLE_NORMAL, R.style.AlertComposeDialogTheme2)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole UI is a ComposeView; requireContext works here because onCreateView only runs
        // while the fragment is attached.
        return ComposeView(requireContext()).apply {
            setContent {

                // The surface is transparent, so only the Card paints a background and its rounded
                // corners show over the sheet.
                Surface(
                    modifier = Modifier.fillMaxWidth(), color = Color.Transparent
                ) {
                    MainContent()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Allows the back key and outside touches to close the sheet; these dismissals bypass
        // Continue, so onAccept does not run.
        isCancelable = true
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * When no model is passed, the default comes from Koin through KoinJavaComponent.get.
     */
    @Composable
    fun MainContent(model: WalletViewModel = KoinJavaComponent.get(WalletViewModel::class.java)) {
        // Falls back to an empty string when there are no arguments or the amount is null. The
        // message then shows the icon followed by an empty bold amount.
        val amount = arguments?.getString(AMOUNTDROPOFFCHARGE) ?: ""
        Box(
            modifier = Modifier,
        ) {
            // Continue calls onAccept before it requests dismiss, and the String it receives is
            // ignored here; Cancel only dismisses.
            UpdateFavoriteLocationDialog(
                amount = amount,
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
        amount: String,
        onDissesDialog: () -> Unit,
        onAddLocationClick: (String) -> Unit
    ) {

        var textChange by remember { mutableStateOf("") }
        var isVisible by remember { mutableStateOf(false) }
        val configuration = LocalConfiguration.current
        val screenWidth = configuration.screenWidthDp.dp

        // Left-to-right is forced for the whole card, so in every locale the Row places Continue
        // on the left and Cancel on the right.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                shape = RoundedCornerShape(16.dp)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)

                ) {
                    Text(
                        text = stringResource(R.string.drop_off_charge),
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .align(alignment = Alignment.CenterHorizontally),
                        style = TextStyle(
                            color = AppColor.dark_indigo_3,
                            fontSize = 21.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = roboto
                        ),
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    DropOffChargesText(
                        amount = amount,
                        currencyIcon = R.drawable.ic_saudi_riyal_symbol,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .align(alignment = Alignment.CenterHorizontally)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Shared base for both buttons: full width, 48 dp high, on a 24 dp rounded
                    // background. Each button adds weight(1f), so the two split the width left
                    // after the 8 dp spacer equally, and then adds its own clip and fill.
                    val commonButtonModifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(AppColor.dark_indigo_0, RoundedCornerShape(24.dp))

                    val commonButtonTextStyle = TextStyle(
                        color = AppColor.white,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = roboto
                    )

                    Row(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Continue: clickable comes after clip, so the ripple stays inside the 15
                        // dp rounded shape; a tap passes textChange to onAddLocationClick.
                        CustomButton(
                            buttonModifier = commonButtonModifier
                                .weight(1f)
                                .clip(RoundedCornerShape(15.dp))
                                .background(AppColor.dark_indigo_0)
                                .clickable { onAddLocationClick(textChange) },
                            text = stringResource(id = R.string.continue_ke),
                            textStyle = commonButtonTextStyle,
                            progressColor = AppColor.white,
                            isLoading = false
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        // Cancel uses a pale lilac fill with dark text and calls only
                        // onDissesDialog, so onAccept never runs from this button.
                        CustomButton(
                            buttonModifier = commonButtonModifier
                                .weight(1f)
                                .clip(RoundedCornerShape(15.dp))
                                .background(AppColor.pale_lilac_0)
                                .clickable { onDissesDialog() },
                            text = "Cancel",
                            textStyle = TextStyle(
                                color = AppColor.dark_indigo_3,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = roboto
                            ),
                            progressColor = AppColor.white,
                            isLoading = false
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }


    /**
     * Sizing happens in onStart because the dialog window exists by then, and the ?. chain skips
     * these calls when there is no dialog or window. The sheet spans the full width and wraps its
     * content height.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The window resizes when the soft keyboard opens, so the keyboard does not cover it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }


    companion object {
        /**
         * Bundle key that showNoticeDialog writes and MainContent reads; both sides must use this
         * constant.
         */
        const val AMOUNTDROPOFFCHARGE = "amount_drop_off"

        /**
         * Attaches only the accept callback and sets no arguments, so a sheet built with
         * newInstance alone shows an empty amount.
         */
        fun newInstance(
            onAccept: () -> Unit
        ): DropOffCHargeBottomDialog {
            val dialog = DropOffCHargeBottomDialog()
            dialog.onAccept = onAccept
            return dialog
        }

        /**
         * Entry point for callers: builds the sheet, stores the amount (which may be null) under
         * AMOUNTDROPOFFCHARGE, and shows it on the activity's supportFragmentManager with the tag
         * "ShowAddToFavorite".
         */
        fun showNoticeDialog(
            context: FragmentActivity, amount: String? = null, onAccept: () -> Unit
        ) {
            val dialog = newInstance(onAccept)
            dialog.arguments = Bundle().apply {
                putString(AMOUNTDROPOFFCHARGE, amount)
            }
            if (!dialog.isAdded) {
                dialog.show(context.supportFragmentManager, "ShowAddToFavorite")
            }
        }
    }
}
