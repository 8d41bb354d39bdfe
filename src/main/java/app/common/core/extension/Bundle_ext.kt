package app.common.core.extension

import android.os.Bundle

/**
 * The bundle's entries as text, nested bundles flattened into the same map.
 */
fun toStringMap(bundle: Bundle): Map<String, String> = bundle.keySet().flatMap { key ->
    @Suppress("DEPRECATION")
    when (val value = bundle.get(key)) {
        is Bundle -> toStringMap(value).toList()
        else -> listOf(key to value.toString())
    }
}.toMap()
