/*
 * Converts RiskReviewTaskRaw to and from a JSON object with four fields, three of which are
 * required. Each field has its own adapter obtained from Moshi, so parsing of type, state and
 * provider_attributes happens in those adapters. fromJson collects values in nullable locals
 * during a single pass over the object and checks that they are present only at the end. toJson
 * writes the four fields in declaration order.
 */
package com.renterio.compliance.data.remote.raw.overview

import com.renterio.compliance.data.remote.raw.KycCheckStatusRaw
import com.renterio.compliance.data.remote.raw.ProviderAttributesRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Generated JSON adapter for [RiskReviewTaskRaw].
 */
internal class RiskReviewTaskRawJsonAdapter(moshi: Moshi) : JsonAdapter<RiskReviewTaskRaw>() {

  /**
   * Order matters: selectName returns the position in this list, so type=0, provider_attributes=1,
   * state=2 and document_required=3 must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "provider_attributes", "state", "document_required")

  private val typeAdapter: JsonAdapter<TaskTypeRaw?> = moshi.adapter(TaskTypeRaw::class.java, emptySet(), "type")

  private val providerAttributesAdapter: JsonAdapter<ProviderAttributesRaw?> = moshi.adapter(ProviderAttributesRaw::class.java, emptySet(), "provider_attributes")

  private val stateAdapter: JsonAdapter<KycCheckStatusRaw?> = moshi.adapter(KycCheckStatusRaw::class.java, emptySet(), "state")

  /**
   * Looked up with the primitive boolean class, matching the non-nullable document_required
   * property.
   */
  private val documentRequiredAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "document_required")

  override fun toString(): kotlin.String = buildString(39) { append("GeneratedJsonAdapter").append('(').append("RiskReviewTaskRaw").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): RiskReviewTaskRaw {
    var type: TaskTypeRaw? = null
    var providerAttributes: ProviderAttributesRaw? = null
    var state: KycCheckStatusRaw? = null
    var documentRequired: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = typeAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        // provider_attributes is nullable, so a JSON null or an absent key simply leaves
        // providerAttributes null.
        1 -> providerAttributes = providerAttributesAdapter.fromJson(reader)
        2 -> {
          state = stateAdapter.fromJson(reader)
          if (state == null) {
            throw Util.unexpectedNull("state", "state", reader)
          }
        }
        3 -> {
          documentRequired = documentRequiredAdapter.fromJson(reader)
          if (documentRequired == null) {
            throw Util.unexpectedNull("document_required", "document_required", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue
        }
      }
    }
    reader.endObject()
    // Example: an object with type, state and "document_required":true but no provider_attributes
    // succeeds with provider_attributes null, whereas one without document_required throws
    // missingProperty here.
    return RiskReviewTaskRaw(
      type = type ?: throw Util.missingProperty("type", "type", reader),
      provider_attributes = providerAttributes,
      state = state ?: throw Util.missingProperty("state", "state", reader),
      document_required = documentRequired ?: throw Util.missingProperty("document_required", "document_required", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: RiskReviewTaskRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("provider_attributes")
    providerAttributesAdapter.toJson(writer, value_.provider_attributes)
    writer.name("state")
    stateAdapter.toJson(writer, value_.state)
    writer.name("document_required")
    documentRequiredAdapter.toJson(writer, value_.document_required)
    writer.endObject()
  }
}
