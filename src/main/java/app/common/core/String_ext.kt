/*
 * Reverses word order, so "one two three" becomes "three two one".
 */
package app.common.core

fun String.reverseOrderOfWords(): String {
    return split(" ").reversed().joinToString(" ")
}
