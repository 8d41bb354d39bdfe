/*
 * Something that reports network connectivity as a flow of the four ConnectivityState values.
 */
package app.common.presentation.connection.utils

import kotlinx.coroutines.flow.Flow

interface ConnectivityObserver {
    fun observe(): Flow<ConnectivityState>
}

enum class ConnectivityState {
    Available, Losing, UnAvailable, Lost
}
