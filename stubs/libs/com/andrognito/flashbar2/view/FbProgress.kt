// Stand-in for the flashbar2 module (its sources are not in the project): the progress view of flash_bar_view.
package com.andrognito.flashbar2.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class FbProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs)
