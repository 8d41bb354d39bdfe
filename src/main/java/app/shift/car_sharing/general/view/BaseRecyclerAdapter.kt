/*
 * Generic adapter that inflates one data-binding layout per row. Each holder keeps its binding,
 * and binding a row hands that binding and the position to the listener. list only sets the item
 * count; the listener reads the items itself.
 */
package app.shift.car_sharing.general.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** Rows of one bound layout; the listener fills each row's binding. */
open class BaseRecyclerAdapter<B : ViewDataBinding>(
    private val list: List<Any?>,
    private val layout: Int,
    private val listener: OnViewHolderBindListener<B>
) : RecyclerView.Adapter<BaseRecyclerAdapter.BindingViewHolder<B>>() {

    fun interface OnViewHolderBindListener<T : ViewDataBinding> {
        fun onBind(binding: T, position: Int)
    }

    class BindingViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(DataBindingUtil.inflate<B>(LayoutInflater.from(parent.context), layout, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<B>, position: Int) {
        listener.onBind(holder.binding, position)
        /**
         * Applies the listener's changes now rather than on the next frame, so recycled rows don't
         * briefly show old values.
         */
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = list.size
}
