package app.shift.car_sharing.screens.register.view.yaqeen_view

// Empty coroutine body launched from onViewCreated.
internal class ViewCreatedPlaceholder2 {
}
