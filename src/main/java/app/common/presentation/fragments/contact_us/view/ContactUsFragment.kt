/*
 * Fragment that gets ContactUsViewModel from Koin and shows ContactUsScreen.
 */
package app.common.presentation.fragments.contact_us.view

import app.common.presentation.fragments.contact_us.viewmodel.ContactUsViewModel
import app.common.presentation.ui.frag.AppFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The host of the contact-us form.
 */
class ContactUsFragment : AppFragment<ContactUsViewModel, ContactUsScreen.ROUTE>() {
    override val vm by viewModel<ContactUsViewModel>()
    /**
     * lazy, so the screen is made on first use, once the fragment exists.
     */
    override val screen by lazy { ContactUsScreen(this) }
    /**
     * No route leads away from this screen, so navigate does nothing.
     */
    override fun navigate(to: ContactUsScreen.ROUTE) {}
}
