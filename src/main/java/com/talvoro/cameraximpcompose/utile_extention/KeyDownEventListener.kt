/*
 * Callback contract for a key-down signal that passes no key or event data.
 */
package com.talvoro.cameraximpcompose.utile_extention

interface KeyDownEventListener {
    fun onKeyDown()
}
