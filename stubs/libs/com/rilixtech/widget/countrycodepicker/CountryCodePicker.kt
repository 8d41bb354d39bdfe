// Stand-in for the rilixtech CountryCodePicker library (not served by any registry): the view type the layouts use.
package com.rilixtech.widget.countrycodepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class CountryCodePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs)
