/*
 * Runs a mapping function given by the caller on one input and returns the result.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose

object GenericMapper {
    fun <T, R>convertAndMap(input: T, mapper: (T) -> R): R {
        return   mapper(input)
    }
}
