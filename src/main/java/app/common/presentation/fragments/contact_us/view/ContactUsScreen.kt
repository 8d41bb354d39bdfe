/*
 * Builds the contact-us screen in Jetpack Compose: a top section with a header, a title and a
 * five-field message form, and a footer card that shows the customer-service phone number and
 * email from AppRemoteConfig. Each text field is bound to a state held in the view model's form,
 * so input lives in vm and not in the composables. Submitting checks the form first and only then
 * asks vm to send it, with a flash bar through the host for either result. The call button and the
 * email link send the phone number and email through UrlIntentSender.
 */
package app.common.presentation.fragments.contact_us.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.core.app.CoreApp
import app.common.core.firebase.AppRemoteConfig
import app.common.presentation.R
import app.common.presentation.compose.AppRoundedButton
import app.common.presentation.compose.smallStyleModifier
import app.common.presentation.compose.form.UnderLinedBasicTextField
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.fragments.contact_us.ContactUsForm
import app.common.presentation.fragments.contact_us.viewmodel.ContactUsViewModel
import app.common.presentation.intent.url.UrlIntentSender
import app.common.presentation.mvvm.AppScreen
import app.common.presentation.mvvm.ScreenHost

class ContactUsScreen(
        override val host: ScreenHost<ContactUsViewModel, ROUTE>
) : AppScreen<ContactUsViewModel, ContactUsScreen.ROUTE> {

    /**
     * Empty class used only as the route type argument for AppScreen, so it carries no navigation
     * data.
     */
    class ROUTE

    /**
     * A getter, not a stored field, so each read returns whatever form vm holds at that moment.
     */
    val form: ContactUsForm
        get() = vm.form

    @Composable
    override fun Content() {
        // Only width is filled here, so the two weighted children split whatever height the parent
        // gives this column.
        Column(modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
        ) {
            // The weights 1.2 and 0.8 split the height 60/40: with 1000 px available, this section
            // gets 600 px and the footer card gets 400 px.
            Column(modifier = Modifier
                    .weight(weight = 1.2f)
                    .fillMaxWidth()
                    .background(AppColor.gray2)
            ) {
                HeaderView()
                ContactUsText()
                ContactUsForm()
            }
            val shape = RoundedCornerShape(20.dp)
            Card(modifier = Modifier
                    .weight(weight = 0.8f),
                    shape = shape,
            ) {
                Footer()
            }
        }

    }

    /**
     * Lays out the five input fields and the submit button on a card rounded only at the top,
     * filling the space left in the weighted top section.
     */
    @Composable
    private fun ContactUsForm() {
        Spacer(modifier = Modifier.height(10.dp))
        val shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
        Card(modifier = Modifier
                .fillMaxSize(),
                shape = shape
        ) {
            Column(modifier = Modifier.padding(start = 15.dp, end = 15.dp)) {
                // Each field takes its state from form, so typed text goes straight into the form
                // that onSubmit validates.
                UnderLinedBasicTextField(state = form.name,
                        placeholder = stringResource(id = R.string.name),
                )
                UnderLinedBasicTextField(state = form.company,
                        placeholder = stringResource(id = R.string.company),
                )
                UnderLinedBasicTextField(state = form.email,
                        placeholder = stringResource(id = R.string.email),
                )
                UnderLinedBasicTextField(state = form.mobileNumber,
                        placeholder = stringResource(id = R.string.mobile_number),
                )
                UnderLinedBasicTextField(state = form.message,
                        placeholder = stringResource(id = R.string.message),
                )
                // The 30 dp gap keeps the submit button apart from the last field, and the 10 dp
                // spacer below it adds to the Box's bottom padding.
                Spacer(modifier = Modifier.height(30.dp))
                SubmitButtonView()
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }

    @Composable
    private fun SubmitButtonView() {
        Box(modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp),
                contentAlignment = Alignment.Center,
        ) {
            AppRoundedButton(stringResource(id = R.string.submit),
                    AppColor.yellow_color,
                    AppColor.dark_indigo,
                    textSize = 12.sp,
                    modifier = smallStyleModifier(),
            ) {
                onSubmit()
            }
        }
    }

    /**
     * Validation runs before any request: if form.validate() fails, the user sees the
     * required-field error and vm.contactUs is never called.
     */
    private fun onSubmit() {
        if (!form.validate()) {
            host.showErrorInFlashBar(R.string.required)
            return
        }
        // The lambda runs as vm's callback and is outside composition, so it reads the string from
        // CoreApp.context instead of calling stringResource, which only works inside a composable.
        vm.contactUs {
            val message = CoreApp.context.getString(R.string.done)
            host.showFlashBar(message)
        }
    }

    /**
     * Shows the title as two bold lines in different colors, with extra space above the form card.
     */
    @Composable
    private fun ContactUsText() {
        Column(modifier = Modifier.padding(start = 15.dp, end = 15.dp)) {
            Text(text = stringResource(id = R.string.contact),
                    color = AppColor.gray4,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
            )
            Text(text = stringResource(id = R.string.us),
                    color = AppColor.dark_indigo_1,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(20.dp))
        }
        Spacer(modifier = Modifier.height(10.dp))
    }

    /**
     * The outer Box stacks two full-width Boxes in the same area, so the back icon sits at the
     * start edge and the logo at the end edge of one row.
     */
    @Composable
    private fun HeaderView() {
        Box(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, end = 15.dp),
                contentAlignment = Alignment.TopStart,
        ) {
            Box(modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.CenterStart,
            ) {
                // The clickable comes before padding, so the tap area covers the padding too: 30
                // dp icon plus 10 dp on each side gives a 50 dp target that calls
                // host.popBackStack().
                Image(painter = painterResource(id = R.drawable.ic_back_blue),
                        contentDescription = "",
                        modifier = Modifier
                                .clickable { host.popBackStack() }
                                .padding(10.dp)
                                .size(30.dp),
                )
            }
            Box(modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.CenterEnd,
            ) {
                Image(painter = painterResource(id = R.drawable.ic_logo_car_rental_home),
                        contentDescription = "",
                        modifier = Modifier
                                .padding(10.dp)
                                .size(70.dp),
                )
            }
        }
    }


    /**
     * The dark background is set on this Column, so it only covers as much height as the footer
     * content needs inside the card.
     */
    @Composable
    private fun Footer() {
        Column(modifier = Modifier.background(AppColor.dark_indigo_0)) {
            CustomerServiceView()
            Spacer(modifier = Modifier.height(10.dp))
            CallButton()
            Spacer(modifier = Modifier.height(30.dp))
        }
    }

    /**
     * Centers the call button across the full footer width; a tap hands off to callNumber.
     */
    @Composable
    private fun CallButton() {
        Box(modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
        ) {
            AppRoundedButton(stringResource(id = R.string.call_now),
                    AppColor.paleBlue,
                    AppColor.black,
                    textSize = 12.sp,
                    modifier = smallStyleModifier(),
            ) {
                callNumber()
            }
        }
    }

    /**
     * Dials the same AppRemoteConfig.phone value that CustomerServiceView shows, so the number the
     * user reads is the one that gets called.
     */
    private fun callNumber() {
        UrlIntentSender.callPhone(AppRemoteConfig.phone)
    }

    /**
     * Lists the phone number and the email from AppRemoteConfig, split by thin dividers; only the
     * email text responds to taps.
     */
    @Composable
    private fun CustomerServiceView() {
        Column(modifier = Modifier.padding(15.dp)) {

            Text(text = stringResource(id = R.string.customer_services),
                    color = AppColor.gray1,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(20.dp))

            // Aligns the phone icon and the number to the top of the row, with a 10 dp gap between
            // them.
            Row(verticalAlignment = Alignment.Top)
            {
                Image(painter = painterResource(id = R.drawable.ic_phone),
                        contentDescription = "",)
                Spacer(modifier = Modifier.width(10.dp))
                Text(text = AppRemoteConfig.phone,
                        color = AppColor.white,
                        fontSize = 15.sp,
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            Divider(color = AppColor.gray, thickness = 1.dp)
            Spacer(modifier = Modifier.height(20.dp))
            // This text is the email link: a tap calls sendEmail with the same address it shows.
            Text(text = AppRemoteConfig.email,
                    modifier = Modifier.clickable { sendEmail() },
                    color = AppColor.white,
                    fontSize = 15.sp,
            )
            Spacer(modifier = Modifier.height(10.dp))
            Divider(color = AppColor.gray, thickness = 1.dp)
            Spacer(modifier = Modifier.height(10.dp))
            Image(painter = painterResource(id = R.drawable.white_arrow),
                    contentDescription = "",)

        }
    }

    /**
     * Passes AppRemoteConfig.email to UrlIntentSender.sendEmail; this screen does no other
     * handling of the address.
     */
    private fun sendEmail() {
        UrlIntentSender.sendEmail(AppRemoteConfig.email)

    }

}
