package com.dravedor.app.shift.screen.main

import android.os.Bundle
import app.common.presentation.navigation.NavHostActivity
import com.dravedor.app.shift.AppStartupFlow

class MainActivity : NavHostActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        // The start flow runs on every onCreate, including recreation after a configuration change or a
        // process restore, so the fragments it replaces (built with their callbacks) are not restored.
        super.onCreate(null)
        showAppOptionsFragment()
    }

    private fun showAppOptionsFragment() {
        AppStartupFlow().start(this)

    }
}
