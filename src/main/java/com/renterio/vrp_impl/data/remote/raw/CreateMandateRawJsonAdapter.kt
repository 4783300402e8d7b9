/*
 * Moshi adapter for CreateMandateRaw, which has a single required limits object handled by the
 * SelectedLimitsRaw adapter from Moshi. fromJson skips unknown keys and throws if limits is null
 * or absent. toJson writes the one key and rejects a null value.
 */
package com.renterio.vrp_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
  "warnings"
)
internal class CreateMandateRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateMandateRaw>() {
  /**
   * Only one name is listed, so selectName returns 0 for limits and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("limits")

  private val selectedLimitsRawAdapter: JsonAdapter<SelectedLimitsRaw> =
      moshi.adapter(SelectedLimitsRaw::class.java, emptySet(), "limits")

  override fun fromJson(reader: JsonReader): CreateMandateRaw {
    var _reader: JsonReader = reader
    var limits: SelectedLimitsRaw? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> limits = selectedLimitsRawAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("limits",
            "limits", _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // An empty object {} reaches this point with limits still null and throws missingProperty.
    var result = CreateMandateRaw(
      limits = if(limits != null) limits else throw Util.missingProperty("limits", "limits",
          _reader)
    )
    return result
  }

  /**
   * The repository builds this body for the create request, so this write path produces the limits
   * payload sent to the server.
   */
  override fun toJson(writer: JsonWriter, value: CreateMandateRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    var _writer: JsonWriter = writer
    _writer.beginObject()
    _writer.name("limits")
    selectedLimitsRawAdapter.toJson(_writer, value.limits)
    _writer.endObject()
  }

  override fun toString(): kotlin.String = "GeneratedJsonAdapter(CreateMandateRaw)"
}
