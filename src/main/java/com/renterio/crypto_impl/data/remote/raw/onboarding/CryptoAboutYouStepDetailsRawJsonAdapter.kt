/*
 * Reads and writes CryptoAboutYouStepDetailsRaw as a JSON object with a single optional phone key.
 * Parsing walks the object name by name and hands the phone value to the adapter Moshi supplies
 * for CryptoAboutYouPhoneNumberRaw, skipping every other name. Writing emits the same key through
 * that same adapter. The adapters are built once per instance and reused across calls.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CryptoAboutYouStepDetailsRawJsonAdapter(moshi: Moshi) : JsonAdapter<CryptoAboutYouStepDetailsRaw>() {
    /**
     * Index 0 of this table is what selectName returns for the phone key, so the when branches
     * must follow its order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone")
    private val nullableCryptoAboutYouPhoneNumberRawAdapter = moshi.adapter<CryptoAboutYouPhoneNumberRaw?>(
        CryptoAboutYouPhoneNumberRaw::class.java,
        emptySet(), "phone")

    override fun fromJson(reader: JsonReader): CryptoAboutYouStepDetailsRaw {
        // Stays null if the object has no phone key, which is allowed because the field is
        // nullable; if the key repeats, the last value wins.
        var phone: CryptoAboutYouPhoneNumberRaw? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    phone = nullableCryptoAboutYouPhoneNumberRawAdapter.fromJson(reader)
                -1 -> {
                    // For a name not in options, as in {"phone":…,"extra":1}, selectName gives -1,
                    // and both the name and its value are skipped so the reader stays aligned on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CryptoAboutYouStepDetailsRaw(
            phone = phone
        )
    }

    override fun toJson(writer: JsonWriter, value: CryptoAboutYouStepDetailsRaw?) {
        if (value == null) {
            // This adapter rejects null values; a nullSafe wrapper has to handle them before this
            // point.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The phone name is written even when the value is null, leaving the null handling to the
        // nested adapter.
        writer.name("phone")
        nullableCryptoAboutYouPhoneNumberRawAdapter.toJson(writer, value.phone)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CryptoAboutYouStepDetailsRaw").append(')')
    }
}
