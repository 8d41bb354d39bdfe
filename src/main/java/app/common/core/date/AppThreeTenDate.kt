/*
 * Initialises ThreeTenABP through setup, which must run before org.threeten.bp zone rules are
 * used.
 */
package app.common.core.date

import android.app.Application
import com.jakewharton.threetenabp.AndroidThreeTen

/**
 * Date wrapper Class
 */

object AppThreeTenDate {

    fun setup(app: Application) {
        AndroidThreeTen.init(app);
    }
}
