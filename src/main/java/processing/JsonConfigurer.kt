/*
 * Configures JSON builders to ignore keys with no matching property.
 */
package processing

import kotlinx.serialization.json.JsonBuilder

internal object JsonConfigurer : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
