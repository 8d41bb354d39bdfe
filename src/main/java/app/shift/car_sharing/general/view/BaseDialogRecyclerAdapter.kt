package app.shift.car_sharing.general.view

import app.shift.car_sharing.databinding.NewFilterItemLayoutBinding

/** The rows of a filter dialog: one label each. */
class BaseDialogRecyclerAdapter(
    private val values: List<String>,
    layout: Int,
    onBind: (binding: NewFilterItemLayoutBinding, position: Int) -> Unit
) : BaseRecyclerAdapter<NewFilterItemLayoutBinding>(values, layout, { binding, position ->
    binding.result = values[position]
    onBind(binding, position)
})
