/*
 * Inflates the layout resource named by the Int into a parentless View.
 */
package app.common.presentation.compose

import android.content.Context
import android.view.LayoutInflater
import android.view.View

fun Int.view(context: Context, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(this, null, attachToRoot)
