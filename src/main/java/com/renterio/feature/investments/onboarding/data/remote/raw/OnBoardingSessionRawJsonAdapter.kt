/*
 * Converts OnBoardingSessionRaw to and from JSON through a generic string-keyed map. fromJson
 * reads the whole object into that map and then picks out the three wire keys. toJson builds a
 * three-key map and lets the map adapter write it. The account type goes through its own adapter's
 * JSON-value form on each side, so it travels inside the map as plain maps, lists and primitives.
 */
package com.renterio.feature.investments.onboarding.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** Reads and writes OnBoardingSessionRaw under its wire names; only onboarding_id is required. */
class OnBoardingSessionRawJsonAdapter(moshi: Moshi) : JsonAdapter<OnBoardingSessionRaw>() {
    /**
     * Because the map's values are Any, nested objects come back as plain JSON values, and keys
     * other than the three read below stay in the map unused.
     */
    private val fieldsAdapter: JsonAdapter<Map<String, Any?>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    private val accountTypeAdapter: JsonAdapter<OnBoardingAccountTypeRaw> = moshi.adapter(OnBoardingAccountTypeRaw::class.java)

    override fun fromJson(reader: JsonReader): OnBoardingSessionRaw {
        // A top-level JSON null becomes an empty map, which then fails on the missing
        // onboarding_id.
        val fields = fieldsAdapter.fromJson(reader).orEmpty()
        // onboarding_id must be a string, or JsonDataException is thrown. is_completed is taken as
        // a Boolean or null, and account_type, when present, is rebuilt from its JSON value.
        return OnBoardingSessionRaw(
            fields["onboarding_id"] as? String ?: throw JsonDataException("Required value 'onboarding_id' missing at ${reader.path}"),
            fields["is_completed"] as Boolean?,
            fields["account_type"]?.let(accountTypeAdapter::fromJsonValue),
        )
    }

    override fun toJson(writer: JsonWriter, value: OnBoardingSessionRaw?) {
        // A null value is refused, so callers that need nulls wrap this adapter with nullSafe.
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        // Null is_completed and account_type go into the map as nulls. Whether they reach the
        // output then depends on the writer's serializeNulls setting.
        fieldsAdapter.toJson(
            writer,
            mapOf(
                "onboarding_id" to value.onboarding_id,
                "is_completed" to value.is_completed,
                "account_type" to value.account_type?.let(accountTypeAdapter::toJsonValue),
            ),
        )
    }
}
