package app.shift.car_sharing.screens.services.viewmodel

import app.shift.car_sharing.general.viewmodel.BaseViewModel

/** The view model services_layout binds; the layout reads none of its members. */
class ServicesViewModel : BaseViewModel()
