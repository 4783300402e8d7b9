/*
 * Converts RedirectResponse to and from a one-field JSON object keyed "redirect". When reading,
 * unknown keys are skipped and a null value is rejected. When writing, a null object throws, and
 * callers must use nullSafe().
 */
package com.renterio.rest.interceptor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * {@code JsonAdapter} for {@link RedirectResponse}.
 **/
internal class RedirectResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RedirectResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("redirect")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "redirect")

  @Volatile
  private var redirectResponseConstructor: Constructor<RedirectResponse>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter").append('(').append("RedirectResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RedirectResponse {
    var redirect: String? = null
    // Each set bit marks a constructor parameter not yet read, with bit 0 standing for redirect.
    // Starting from -1 (all bits set), reading redirect clears bit 0 and leaves 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for redirect throws the JsonDataException from Util.unexpectedNull instead
        // of falling back to the blank default.
        0 -> {
          redirect = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirect",
              "redirect", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If redirect was read, the primary constructor is called directly. For input such as {}, the
    // mask stays -1, and the mask-taking constructor then fills in the blank default.
    return if (mask0 == 0xfffffffe.toInt()) {
      RedirectResponse(
          redirect = redirect as String
      )
    } else {
      // The reflective constructor is looked up once and cached in a volatile field. Concurrent
      // first calls may each look it up, which only repeats the same result.
      var localConstructor = redirectResponseConstructor
      if (localConstructor == null) {
        localConstructor =
            RedirectResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.redirectResponseConstructor = localConstructor
      }
      localConstructor.newInstance(redirect, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RedirectResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("redirect")
    stringAdapter.toJson(writer, value_.redirect)
    writer.endObject()
  }
}
