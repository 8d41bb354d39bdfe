/*
 * Sends the form's five values as one request through DataManager.
 */
package app.common.presentation.fragments.contact_us.viewmodel

import app.common.data.DataManager
import app.common.data.model.contact_us.ContactUsRequest
import app.common.presentation.fragments.contact_us.ContactUsForm
import app.common.presentation.mvvm.vm.AppViewModel

/**
 * Sends the contact-us form.
 */
class ContactUsViewModel(dm: DataManager) : AppViewModel(dm) {
    val form = ContactUsForm()

    /**
     * Runs through AppViewModel.request; onSuccess is reached only if contactUs returns without
     * throwing, and otherwise the requester takes the error.
     */
    fun contactUs(onSuccess: () -> Unit) = request {
        dm.contactus.contactUs(
            ContactUsRequest(form.name.value, form.email.value, form.company.value, form.mobileNumber.value, form.message.value).toHashMap()
        )
        onSuccess()
    }
}
