package app.analytics3

import android.os.Bundle

/**
 * Turns a parameter map into a Bundle, and returns null for a null map.
 */
internal object BundleConverter {
    fun toBundle(params: Map<String, Any>?): Bundle? {
        return params?.let {
            val bundle = Bundle()
            params.forEach {
                val value = it.value
                // Doubles keep their numeric type in the bundle.
                if (value is Double) {
                    bundle.putDouble(it.key, value)
                } else if (value is String) {
                    bundle.putString(it.key, value)
                } else {
                    // Any other type is stored in its string form, so an Int 5 arrives as the
                    // string "5".
                    bundle.putString(it.key, it.value.toString())
                }
            }
            bundle
        }
    }
}
