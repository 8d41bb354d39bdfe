package app.common.core.request_result.fragment_result

/**
 * A key of a fragment result; value is the key string the FragmentManager sees.
 */
interface FragmentResultParamType {
    val value: String
}
