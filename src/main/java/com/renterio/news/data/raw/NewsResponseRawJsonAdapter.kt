/*
 * Reads and writes the response wrapper by handing the articles array to a List<ArticleRaw>
 * adapter obtained from Moshi; every other key is skipped.
 */
package com.renterio.news.data.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads and writes NewsResponseRaw as {"articles": [...]}; a missing list reads as empty.
 */
class NewsResponseRawJsonAdapter(moshi: Moshi) : JsonAdapter<NewsResponseRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("articles")

    private val articlesAdapter: JsonAdapter<List<ArticleRaw>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ArticleRaw::class.java), emptySet(), "articles")

    override fun toString(): String = "GeneratedJsonAdapter(NewsResponseRaw)"

    override fun fromJson(reader: JsonReader): NewsResponseRaw {
        var articles: List<ArticleRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 only for "articles" and -1 for any other name, which is then
            // skipped along with its value; if the key repeats, the last array read wins.
            if (reader.selectName(options) == 0) {
                articles = articlesAdapter.fromJson(reader)
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // An absent key leaves null here, which becomes an empty list, the same as the data class
        // default.
        return NewsResponseRaw(articles ?: emptyList())
    }

    override fun toJson(writer: JsonWriter, value: NewsResponseRaw?) {
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("articles")
        // The key is always written, so an empty list comes out as "articles": [].
        articlesAdapter.toJson(writer, value.articles)
        writer.endObject()
    }
}
