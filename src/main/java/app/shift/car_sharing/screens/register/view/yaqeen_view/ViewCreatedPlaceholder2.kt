package app.shift.car_sharing.screens.register.view.yaqeen_view

// Empty coroutine body launched from onViewCreated.
internal class ViewCreatedPlaceholder2 {
}

/** The second coroutine onViewCreated launches (ViewCreatedPlaceholder2): its body is empty. */
internal suspend fun loadPartsOnView() {
}
