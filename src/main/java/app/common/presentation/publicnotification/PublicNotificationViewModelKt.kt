/*
 * Registers a Koin factory for the view model and defines the fixed platform and user-type request
 * values.
 */
@file:JvmName("PublicNotificationViewModelKt")

package app.common.presentation.publicnotification

import org.koin.dsl.module

val publicNotificationViewModel =
	module {
		factory {
			PublicNotificationViewModel(
				get(),
				get(),
			)
		}
	}

const val platform = "android"
const val userType = "customer"
