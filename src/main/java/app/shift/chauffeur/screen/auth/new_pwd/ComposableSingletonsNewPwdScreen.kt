/*
 * Holds one shared composable lambda, built once from the singleton INSTANCE of
 * `ComposableSingletons$NewPwdScreenKt$1` and cast to a (Composer, Int) function.
 */
package app.shift.chauffeur.screen.auth.new_pwd

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$NewPwdScreenKt` {
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        -371362419,
        false,
        `ComposableSingletons$NewPwdScreenKt$1`.INSTANCE
    ) as (Composer, Int) -> Unit
}
