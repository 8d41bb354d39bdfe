package app.shift.car_sharing.screens.contact_us.viewmodel

import app.shift.car_sharing.general.viewmodel.BaseViewModel

/** The view model contact_us_layout binds; the layout reads none of its members. */
class ContactUsViewModel : BaseViewModel()
