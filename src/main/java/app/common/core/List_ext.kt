/*
 * Replaces the list's contents with the given elements while keeping the same list instance.
 */
package app.common.core

inline fun ArrayList<Any>.addOnClear(list: List<Any>) {
    clear()
    addAll(list)
}
