/*
 * Converts TransferInDetailsRaw to and from a JSON object keyed by profile_id, signature_file_id
 * and providers. fromJson reads the keys in any order into nullable locals. It builds the object
 * only after every key has been seen, so a missing or null key fails with a JsonDataException
 * instead of producing a half-filled value. toJson writes the three keys in a fixed order and
 * hands the provider list to the adapter Moshi supplies for List<TransferInProviderRaw>.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TransferInDetailsRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransferInDetailsRaw>() {
    /**
     * The index of each name here (0, 1, 2) is what selectName returns, and it must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profile_id",
            "signature_file_id", "providers")

    /**
     * A single String adapter is shared by both id fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "profile_id")

    private val providersAdapter: JsonAdapter<List<TransferInProviderRaw>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TransferInProviderRaw::class.java),
            emptySet(), "providers")

    public override fun fromJson(reader: JsonReader): TransferInDetailsRaw {
        var profileId: String? = null
        var signatureFileId: String? = null
        var providers: List<TransferInProviderRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. Names not in options return -1 and are
            // skipped together with their value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> profileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile_id",
                "profile_id", reader)
                1 -> signatureFileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signature_file_id",
                "signature_file_id", reader)
                2 -> providers = providersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providers",
                "providers", reader)
            }
        }
        reader.endObject()
        // For example, {"profile_id":"a","providers":[]} reaches this point with signatureFileId
        // still null and throws for signature_file_id.
        return TransferInDetailsRaw(
            profile_id = profileId ?: throw Util.missingProperty("profile_id", "profile_id",
                    reader),
            signature_file_id = signatureFileId ?: throw Util.missingProperty("signature_file_id",
                    "signature_file_id", reader),
            providers = providers ?: throw Util.missingProperty("providers", "providers", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TransferInDetailsRaw?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profile_id")
        stringAdapter.toJson(writer, value_.profile_id)
        writer.name("signature_file_id")
        stringAdapter.toJson(writer, value_.signature_file_id)
        writer.name("providers")
        providersAdapter.toJson(writer, value_.providers)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(TransferInDetailsRaw)"
}
