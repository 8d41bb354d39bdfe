package app.common.data.mapper

import app.common.data.model.basemodel.BaseNetworkResponseModelResponse

/**
 * The use cases read the result of a response through mapper, called as mapper(response) or
 * response.mapper(); the response comes back as it is.
 */
fun <T> mapper(response: BaseNetworkResponseModelResponse<T>): BaseNetworkResponseModelResponse<T> = response

@JvmName("mapperOf")
fun <T> BaseNetworkResponseModelResponse<T>.mapper(): BaseNetworkResponseModelResponse<T> = this
