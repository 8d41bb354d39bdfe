package app.shift.car_sharing.screens.register.view.yaqeen_view

// Empty coroutine body launched from onViewCreated.
internal class LoadPartsOnView {
}

/** The second coroutine onViewCreated launches (LoadPartsOnView): its body is empty. */
internal suspend fun loadPartsOnView() {
}
