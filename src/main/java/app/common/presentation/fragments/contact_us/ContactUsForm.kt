/*
 * Holds the five text fields of the contact-us form and checks them together. ContactUsViewModel
 * reads their values when the form is sent.
 */
package app.common.presentation.fragments.contact_us

import app.common.presentation.compose.form.Form
import app.common.presentation.compose.form.FormFieldState
import app.common.presentation.compose.form.TextFieldState
import com.sha.formvalidator.textview.validator.RequiredValidator

/**
 * The contact-us fields; all but the company are required.
 */
class ContactUsForm {
    val name: TextFieldState = FormFieldState(RequiredValidator())
    val company = TextFieldState()
    val email: TextFieldState = FormFieldState(RequiredValidator())
    val mobileNumber: TextFieldState = FormFieldState(RequiredValidator())
    val message: TextFieldState = FormFieldState(RequiredValidator())

    /**
     * company is passed to Form with the others, though it was built without a validator.
     */
    fun validate() = Form(name, company, email, mobileNumber, message).validate()
}
