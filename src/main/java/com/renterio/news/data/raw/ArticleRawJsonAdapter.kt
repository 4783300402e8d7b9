/*
 * Converts one article object between JSON and ArticleRaw by slot: each of the six JSON names maps
 * to an index, values are gathered into a same-sized array while reading, and that same index
 * order fixes both the constructor arguments and the order in which fields are written.
 */
package com.renterio.news.data.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes ArticleRaw under the server's snake_case names; only image_url may be absent.
 */
class ArticleRawJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleRaw>() {
    /**
     * The order here must match the ArticleRaw constructor positions in fromJson and the list in
     * toJson, because both work by index.
     */
    private val names = arrayOf("id", "title", "image_url", "publisher_name", "published_at", "url")

    private val options: JsonReader.Options = JsonReader.Options.of(*names)

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(ArticleRaw)"

    override fun fromJson(reader: JsonReader): ArticleRaw {
        val values = arrayOfNulls<String>(names.size)
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            // Unknown keys are skipped with their values, so extra server fields do not fail the
            // read.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
            } else {
                values[index] = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An absent key and an explicit JSON null both leave the slot null, so either one makes a
        // required field throw; only slot 2, image_url, may stay null.
        fun required(index: Int) = values[index] ?: throw JsonDataException("Required value '${names[index]}' missing at ${reader.path}")
        return ArticleRaw(required(0), required(1), values[2], required(3), required(4), required(5))
    }

    override fun toJson(writer: JsonWriter, value: ArticleRaw?) {
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        listOf(value.id, value.title, value.imageUrl, value.publisherName, value.publishedAt, value.url)
            .forEachIndexed { index, field ->
                writer.name(names[index])
                stringAdapter.toJson(writer, field)
            }
        writer.endObject()
    }
}
