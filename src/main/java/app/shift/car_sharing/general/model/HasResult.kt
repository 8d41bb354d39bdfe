/*
 * Serializable holder that exposes a single read-only result of type T.
 */
package app.shift.car_sharing.general.model

import java.io.Serializable

interface HasResult<T> : Serializable {
    val result: T
}
