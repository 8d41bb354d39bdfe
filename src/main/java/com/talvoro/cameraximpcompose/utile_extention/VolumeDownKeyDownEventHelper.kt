/*
 * Process-wide registry that sends each key-down signal to every registered listener, in the order
 * they were added.
 */
package com.talvoro.cameraximpcompose.utile_extention

import java.util.concurrent.CopyOnWriteArraySet

object VolumeDownKeyDownEventHelper {
    /**
     * The copy-on-write set ignores duplicate adds and lets listeners remove themselves during
     * dispatch without an error.
     */
    private val listeners = CopyOnWriteArraySet<KeyDownEventListener>()
    fun addListener(listener: KeyDownEventListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: KeyDownEventListener) {
        listeners.remove(listener)
    }

    /**
     * Iterates a snapshot of the set, so listeners added or removed mid-dispatch only take part in
     * the next dispatch.
     */
    fun dispatchOnKeyDown() {
        for (listener in listeners) {
            listener.onKeyDown()
        }
    }
}
