package app.shift.chauffeur.screen.session.rating.shared

import androidx.compose.runtime.MutableState

/**
 * One choice of a ChipGroup; isSelected follows the chip.
 */
class ChipItem(val name: String, var isSelected: MutableState<Boolean>)
