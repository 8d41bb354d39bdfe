/*
 * Shows a rounded card holding a looping Lottie loader, inside a dialog fragment with a
 * transparent window. A private isLoading flag is set on show and cleared on dismiss or cancel. It
 * makes repeated show calls on one instance add the fragment only once, and lets dismiss return
 * early when nothing is pending or visible. The user can cancel only when the constructor flag is
 * true.
 */
package app.common.presentation.compose.dialog.loader

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager

import app.common.presentation.R
import app.common.presentation.compose.dialog.domain.AppComposeDialogFragment
import app.common.presentation.compose.lottie.LottieAnimationView

class ComposeLoaderDialog(private val cancelable:Boolean=false) : AppComposeDialogFragment() {



    private fun isDialogShown(): Boolean {
        return dialog?.isShowing == true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the window background cleared, only the card's rounded shape shows around the
        // animation.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(cancelable)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Resetting the flag here lets this instance be shown again after the user cancels it.
        isLoading = false
    }

    @Composable
    override fun Content() {
        Card(
            shape = RoundedCornerShape(10.dp),
        ) {
            ProgressLottieAnimation()
        }
    }

    @Composable
    private fun ProgressLottieAnimation() {
        LottieAnimationView(
            modifier = Modifier
                .size(70.dp)
                .padding(5.dp),
            resId = R.raw.app_loader
        )
    }

    private var isLoading = false

    override fun show(manager: FragmentManager) {
        // The flag is set before the fragment is attached, so a second call during that gap is
        // also ignored.
        if (isLoading) return
        isLoading = true
        super.show(manager)

    }

    /**
     * dismiss() does nothing unless a show() is pending or the dialog is actually showing.
     */
    override fun dismiss() {
        if(!isLoading && !isDialogShown()) return
        isLoading=false
        super.dismiss()

    }


    companion object{
        val tag = ComposeLoaderDialog::class.java.canonicalName?:""
    }

}
