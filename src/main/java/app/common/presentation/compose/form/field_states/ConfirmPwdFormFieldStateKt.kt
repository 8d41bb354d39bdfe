/*
 * Builds the confirm-password error text from the input and the shared newPwd state, returning the
 * passwords-not-matching string only when newPwd is non-blank and differs.
 */
@file:JvmName("ConfirmPwdFormFieldStateKt")

package app.common.presentation.compose.form.field_states

import androidx.compose.runtime.MutableState
import app.common.core.app.CoreApp
import app.common.presentation.R

fun validate(
    value: String,
    newPwd: MutableState<String>
) : String {
    if (newPwd.value.isEmpty() || newPwd.value.isBlank()) return CoreApp.string(R.string.required)

    if (value != newPwd.value) return CoreApp.string(R.string.passwords_not_matching)

    return CoreApp.string(R.string.required)
}
