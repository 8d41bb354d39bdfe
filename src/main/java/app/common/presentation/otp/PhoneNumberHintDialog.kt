package app.common.presentation.otp

import androidx.fragment.app.FragmentActivity

/**
 * Offers the device's phone numbers to pick from; onSelected gets the picked number.
 */
class PhoneNumberHintDialog(val activity: FragmentActivity, val onSelected: (String) -> Unit)
