package app.common.data.baseusecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One operation of the data layer: execute runs executeOnBackground off the main thread and hands
 * its result to onResult on the main thread.
 */
abstract class UseCaseN<R, P> {
    abstract suspend fun executeOnBackground(item: P): R

    fun execute(item: P, onResult: (R) -> Unit) {
        CoroutineScope(Dispatchers.Main).launch { onResult(withContext(Dispatchers.IO) { executeOnBackground(item) }) }
    }
}
