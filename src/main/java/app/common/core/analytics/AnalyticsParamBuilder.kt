/*
 * Collects analytics parameters into two stores at once: an Android Bundle and a flat
 * string-to-string map. Each param overload writes the value into both under the key's value
 * string, with numbers turned into text for the map. Nested bundles are flattened into the map
 * through toStringMap, so the outer key itself is not added to the map.
 */
package app.common.core.analytics

import android.os.Bundle

import app.common.core.analytics.base.AnalyticsEventBase.Param
import app.common.core.extension.toStringMap

class AnalyticsParamBuilder {
    val bundle = Bundle()
    val map = hashMapOf<String, String>()

    fun param(key: Param, value: String) {
        bundle.putString(key.value, value)
        map[key.value] = value
    }

    fun param(key: Param, value: Long) {
        bundle.putLong(key.value, value)
        map[key.value] = value.toString()
    }

    fun param(key: Param, value: Double) {
        bundle.putDouble(key.value, value)
        map[key.value] = value.toString()
    }

    fun param(key: Param, value: Bundle) {
        bundle.putBundle(key.value, value)
        map.putAll(toStringMap(value))
    }
    fun param(key: Param, value: Array<Bundle>) {

        // The whole array is stored under key, so the Bundle keeps every element.
        this.bundle.putParcelableArray(key.value, value)
        for (bundle in value) {
            // Each element is flattened into the same map, so a key repeated across elements keeps
            // the last element's value.
            map.putAll(toStringMap(bundle))
        }

    }
}
