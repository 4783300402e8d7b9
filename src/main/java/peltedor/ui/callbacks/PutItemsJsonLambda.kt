/*
 * Fills a kotlinx JsonArrayBuilder with the items converted by StoryDataJson.toJsonArray, adding
 * each element in order; an empty list adds nothing.
 */
package peltedor.ui.callbacks

import app.animation.StoryData
import json.StoryDataJson
import kotlinx.serialization.json.JsonArrayBuilder
import kotlin.jvm.internal.Lambda

internal class PutItemsJsonLambda(private val items: List<StoryData>) : Lambda<Unit>(1), Function1<JsonArrayBuilder, Unit> {
    override fun  invoke(putJsonArray: JsonArrayBuilder) {
        for (element in StoryDataJson.toJsonArray(this.items)) {
            putJsonArray.add(element)
        }
    }
}
