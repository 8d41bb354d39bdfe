package app.shift.car_sharing.screens.register.view.yaqeen_view

// Empty coroutine body launched from onViewCreated.
internal class LoadProfileOnView {
}

/** The first coroutine onViewCreated launches (LoadProfileOnView): its body is empty. */
internal suspend fun loadProfileOnView() {
}
