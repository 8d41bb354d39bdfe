// Stand-in for androidx.navigation:navigation-ui (not served): a side menu whose items are destination ids.
package androidx.navigation.ui

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import com.google.android.material.navigation.NavigationView

fun NavigationView.setupWithNavController(navController: NavController) {
    setNavigationItemSelectedListener { item ->
        navController.navigate(item.itemId)
        (parent as? DrawerLayout ?: parent?.parent as? DrawerLayout)?.closeDrawer(GravityCompat.START)
        true
    }
    navController.addOnDestinationChangedListener { _, destination, _ ->
        for (i in 0 until menu.size()) menu.getItem(i).isChecked = menu.getItem(i).itemId == destination.id
    }
}
