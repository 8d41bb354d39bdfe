package app.common.data.baseusecase

import app.common.data.mapper.CloudErrorMapper

/**
 * One operation of the data layer: executeOnBackground runs it for the given input.
 */
abstract class UseCase<R, P>(protected val errorUtil: CloudErrorMapper) {
    abstract suspend fun executeOnBackground(params: P): R?
}
