package app.shift.car_sharing.screens.register.view.yaqeen_view

// Empty coroutine body launched from onViewCreated.
internal class ViewCreatedPlaceholder1 {
}

/** The first coroutine onViewCreated launches (ViewCreatedPlaceholder1): its body is empty. */
internal suspend fun loadProfileOnView() {
}
