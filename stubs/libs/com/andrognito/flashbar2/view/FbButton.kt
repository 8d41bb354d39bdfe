// Stand-in for the flashbar2 module (its sources are not in the project): the action button view of flash_bar_view.
package com.andrognito.flashbar2.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class FbButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
