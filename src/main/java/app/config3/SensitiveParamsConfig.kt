/*
 * Loads named sets of parameter names from the app settings into shared mutable fields: one set
 * for the reserved default key and a map holding every other key's set. loadSensitiveParams checks
 * ErrorReporter and then fetches settings for the key given by ConfigKeyProvider. It clears both
 * fields and then walks the settings' sensitiveParams JSON array, filling the fields entry by
 * entry. While a reload runs, or after one fails partway, readers of the fields see empty or
 * partial collections.
 */
package app.config3

import appsettings.ConfigRepository
import appsettings.JsonSetParser
import errorreporting.ErrorReporter
import sdkconfig.ConfigKeyProvider

/**
 * Holds the sensitive params read from the app settings.
 */
object SensitiveParamsConfig {

    @JvmField
    var enabled: Boolean = false

    // Sensitive params stored under the default key
    @JvmField
    var defaultSensitiveParams: HashSet<String> = HashSet()

    // Scoped sensitive params (scope -> sensitive param names)
    @JvmField
    var sensitiveParamsByScope: HashMap<String, HashSet<String>> = HashMap()

    /**
     * Reloads the sensitive params from the app settings and replaces the stored ones.
     */
    fun loadSensitiveParams() {
        if (ErrorReporter.isDisabled(this)) return
        try {
            // A null settings result returns before the fields are touched, so the old sets are
            // kept; a settings object without the array clears them instead.
            val cfg = ConfigRepository.getSettings(ConfigKeyProvider.getConfigKey(), false) ?: return

            try {
                // The fields are replaced before the array is read, so a missing or empty array
                // leaves both empty, and a failure midway keeps only the entries parsed before it.
                defaultSensitiveParams = HashSet()
                sensitiveParamsByScope = HashMap()

                val array = cfg.sensitiveParams
                if (array == null || array.length() == 0) return

                val n = array.length()
                var i = 0
                if (n <= 0) return

                // Visits indexes 0 to n-1 in order; an entry lacking "key" or "value", or whose
                // value parses to null, is skipped.
                while (true) {
                    val obj = array.getJSONObject(i++)
                    val hasKey = obj.has("key")
                    val hasValue = obj.has("value")

                    if (hasKey && hasValue) {
                        val key = obj.getString("key")
                        val valueArr = obj.getJSONArray("value")
                        if (key != null && valueArr != null) {
                            val set = JsonSetParser.toStringSet(valueArr)
                            if (set != null) {
                                // A later entry with the same key replaces the set stored by an
                                // earlier one.
                                if (key == "_MTSDK_Default_") {
                                    defaultSensitiveParams = set
                                } else {
                                    sensitiveParamsByScope[key] = set
                                }
                            }
                        }
                    }

                    if (i >= n) return
                }
            } catch (ignored: Exception) {
                // An Exception thrown while parsing, such as an element that is not an object,
                // ends the load silently and is not passed to ErrorReporter.
                return
            }
        } catch (t: Throwable) {
            // Throwables from the settings lookup, and non-Exception throwables from parsing, go
            // to ErrorReporter.handle.
            ErrorReporter.handle(this, t)
        }
    }
}
