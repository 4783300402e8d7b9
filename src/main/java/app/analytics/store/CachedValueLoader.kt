/*
 * Builds the value for a package-name key. It first calls the config store's prepare, then returns
 * null if the name is empty or has no usable config. Otherwise it applies the stored config for
 * that name and returns that name's entry from a copy of the store's cached values. The int passed
 * to BoundedCache is 20; variant is accepted but not kept.
 */
package app.analytics.store

import android.text.TextUtils
import cache.BoundedCache
import com.google.android.gms.internal.measurement.A_2
import com.google.android.gms.internal.measurement.C1_2
import java.util.LinkedHashMap

internal class CachedValueLoader(val cache: ConfigStore, variant: Int) : BoundedCache(20) {
    override fun create(key: Any?): Any? {
        // A null or non-String key throws at this cast before any store call is made.
        val packageName: String = key as String
        com.google.android.gms.common.internal.m_2.e(packageName)
        cache.prepare()
        com.google.android.gms.common.internal.m_2.e(packageName)
        return if (TextUtils.isEmpty(packageName)) {
            null
        } else {
            val content: C1_2? = cache.configs[packageName]
            // Both a missing config and one whose w() returns 0 yield null, so no config is
            // applied for that name.
            if (content == null || content.w() == 0) {
                null
            } else {
                if (cache.configs.containsKey(packageName) && cache.configs.get(packageName) != null) {
                    cache.applyConfig(packageName, (cache.configs[packageName])!!)
                } else {
                    cache.loadConfig(packageName)
                }

                // Copy the cached entries under the cache's lock before reading from them.
                val cachedValues = cache.cachedValues
                val snapshot = LinkedHashMap<Any?, Any?>()
                // Holding cachedValues.lock keeps other users of that lock out while the backing
                // map is copied.
                synchronized(cachedValues.lock) {
                    for (entry in cachedValues.backing.map.entries) {
                        snapshot[entry.key] = entry.value
                    }
                }
                // Returns null when the name has no entry; an entry of another type throws at this
                // cast.
                snapshot[packageName] as A_2?
            }
        }
    }
}
