package app.common.presentation.compose

/**
 * Options of AppBarLayout: the title shown in its header.
 */
class AppBarLayoutParams(val title: String) {
    class Builder {
        var title: String = ""

        fun build() = AppBarLayoutParams(title)
    }
}
