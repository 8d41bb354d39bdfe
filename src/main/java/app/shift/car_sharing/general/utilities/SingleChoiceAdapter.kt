/*
 * Shows strings as radio rows, keeps one selected index, and passes the tapped position to
 * onSelected. A null list counts as empty. The base adapter gets a no-op click handler, because
 * selection is handled here.
 */
package app.shift.car_sharing.general.utilities

import android.annotation.SuppressLint
import app.shift.car_sharing.R
import app.shift.car_sharing.databinding.SingleChoiceItemBinding
import app.shift.car_sharing.general.view.BaseRecyclerAdapter

/** Rows with one radio button each; a tap selects that row alone. */
class SingleChoiceAdapter(
    values: List<String>?,
    private var selectedPosition: Int,
    onSelected: (position: Int) -> Unit
) : BaseRecyclerAdapter<SingleChoiceItemBinding>(values.orEmpty(), R.layout.single_choice_item, { _, _ -> }) {

    private val values = values.orEmpty()
    private val onSelected = onSelected

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: BindingViewHolder<SingleChoiceItemBinding>, position: Int) {
        holder.binding.executePendingBindings()
        holder.binding.radioSelect.text = values[position]
        holder.binding.radioSelect.isChecked = position == selectedPosition
        holder.binding.radioSelect.setOnClickListener {
            // The position is read at tap time rather than captured when bound. Redrawing every
            // row then clears the previous check.
            selectedPosition = holder.bindingAdapterPosition
            onSelected(selectedPosition)
            notifyDataSetChanged()
        }
    }
}
