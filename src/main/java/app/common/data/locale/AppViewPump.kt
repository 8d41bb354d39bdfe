/*
 * Installs a ViewPump interceptor that sets a font loaded from the assets on each inflated
 * TextView.
 */
package app.common.data.locale

import android.graphics.Typeface
import android.widget.TextView
import dev.b3nedikt.viewpump.InflateResult
import dev.b3nedikt.viewpump.Interceptor
import dev.b3nedikt.viewpump.ViewPump

/**
 * Gives every inflated TextView the app's font, read from the assets.
 */
object AppViewPump {
    fun setup(fontPath: String) {
        ViewPump.init(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): InflateResult {
                // Inflation runs first so the view exists; the as? cast also matches TextView
                // subclasses such as Button, and any other view is returned untouched.
                val result = chain.proceed(chain.request())
                (result.view as? TextView)?.let { view ->
                    view.typeface = Typeface.createFromAsset(view.context.assets, fontPath)
                }
                return result
            }
        })
    }
}
