/*
 * Converts JSON to and from NameSuggestionsRaw, whose one key name_suggestions may be absent or
 * null. If the key is read, fromJson calls the normal constructor. If the key is absent, it falls
 * back to Kotlin's defaults constructor, found once by reflection and cached. The mask tells the
 * two cases apart. toJson always writes the key, even when the list is null.
 */
package com.renterio.card.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

public class NameSuggestionsRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NameSuggestionsRaw>() {
  @Volatile
  private var constructorRef: Constructor<NameSuggestionsRaw>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("name_suggestions")

  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "name_suggestions")

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): NameSuggestionsRaw {
    var nameSuggestions: List<String>? = null
    // -2 once "name_suggestions" was read, -1 while it still needs its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted here without throwing and still counts as present.
          nameSuggestions = listOfStringAdapter.fromJson(reader)
          mask = -2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"name_suggestions":["a"]} takes this direct path, while {} skips it and uses
    // the defaults constructor.
    if (mask == -2) {
      return NameSuggestionsRaw(
          name_suggestions = nameSuggestions
      )
    }
    // The synthetic defaults constructor fills in the absent value.
    val constructor: Constructor<NameSuggestionsRaw> = constructorRef
        ?: NameSuggestionsRaw::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
    // With mask -1 the defaults constructor applies the declared default, null; the trailing null
    // fills the marker parameter.
    return constructor.newInstance(nameSuggestions, mask, null)
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value: NameSuggestionsRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name_suggestions")
    listOfStringAdapter.toJson(writer, value.name_suggestions)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NameSuggestionsRaw").append(')')
  }
}
