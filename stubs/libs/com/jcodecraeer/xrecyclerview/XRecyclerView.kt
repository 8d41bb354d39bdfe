// Stand-in for the XRecyclerView library (not served by any registry): the view type the layouts use.
package com.jcodecraeer.xrecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class XRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs)
