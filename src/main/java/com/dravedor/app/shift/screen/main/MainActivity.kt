package com.dravedor.app.shift.screen.main

import android.os.Bundle
import app.common.presentation.navigation.NavHostActivity
import com.dravedor.app.shift.AppStartupFlow

class MainActivity : NavHostActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, including recreation after a configuration change.
        showAppOptionsFragment()
    }

    private fun showAppOptionsFragment() {
        AppStartupFlow().start(this)

    }
}
