/*
 * The application subclass keeps the application Context in a static field, so code without its
 * own Context can read string resources through it. The field is set in onCreate, and any helper
 * called before that throws, because the lateinit property is still uninitialized.
 */
package app.common.core.app

import android.app.Application
import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import app.common.core.date.AppThreeTenDate

open class CoreApp : Application() {
    companion object {
        lateinit var context: Context

        @JvmStatic
        fun string(
            @StringRes res: Int,
        ) = context.getString(res)

        @JvmStatic
        fun stringArray(
            @ArrayRes res: Int,
        ) = context.resources.getStringArray(res).toList()

        /**
         * Replaces the stored Context, for example in tests or before onCreate has run.
         */
        fun resetContext(context: Context) {
            this.context = context
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the date setup, so from here on string, stringArray and CoreApp.context
        // are usable.
        context = applicationContext
        AppThreeTenDate.setup(this)
    }
}
