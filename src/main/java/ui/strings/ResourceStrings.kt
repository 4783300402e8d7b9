package ui.strings

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes

/**
 * Resolves Android string resources, optionally through a [config] override instead of the
 * context's own configuration.
 */
@Suppress("ReplaceGetOrSet")
class ResourceStrings(
    val context: Context
) {
    var localeTag: String? = null

    var config: Configuration? = null

    fun getString3(@StringRes res: Int, vararg formatArgs: Any): String {
        // With no config override, the context's own resources are used; otherwise a context built
        // from config resolves the string.
        val configuration = config ?: return context.resources.getString(res, *formatArgs)
        return context.createConfigurationContext(configuration).resources.getString(res, *formatArgs)
    }
}

fun ResourceStrings.string(@StringRes id: Int): String = getString3(id)
