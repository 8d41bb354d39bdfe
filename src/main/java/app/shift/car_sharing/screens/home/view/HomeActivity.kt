package app.shift.car_sharing.screens.home.view

import androidx.appcompat.app.AppCompatActivity

/**
 * The car-sharing home.
 */
class HomeActivity : AppCompatActivity()
