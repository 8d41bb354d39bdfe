package app.shift.car_sharing.general.view

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton

/** A screen whose submit button shows the view model's loading state. */
interface HasProgressSubmitButton {
    fun getSubmitButton(): CircularProgressButton?
}
