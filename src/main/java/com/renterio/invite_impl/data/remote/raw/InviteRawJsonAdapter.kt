/*
 * Converts an invite JSON object to and from InviteRaw with Moshi, reusing one delegate adapter
 * per value type. fromJson reads keys in any order and matches each against options by index. It
 * skips unknown keys and records in a bit mask which properties it saw. It then builds the object
 * through the primary constructor when all seven were seen, or otherwise through the defaults
 * constructor, which is cached in constructorRef after the first lookup. toJson writes the seven
 * keys in a fixed order and needs a non-null value.
 */
package com.renterio.invite_impl.data.remote.raw

import com.renterio.app.features.home.entities.EarningsRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InviteRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InviteRaw>() {
    /**
     * Volatile so that a constructor looked up on one thread is visible to the others; if two
     * threads race, the lookup simply runs twice and stores an equal value.
     */
    @Volatile
    private var constructorRef: Constructor<InviteRaw>? = null

    /**
     * selectName returns the position of a name in this list, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "total_successful_signups",
            "code",
            "total_signups",
            "earnings",
            "scheme_tier",
            "successful_signups_until_bonus",
            "shareable_url",
        )

    /**
     * This one Int adapter serves all three count fields; the final argument only names the field
     * in Moshi's error messages.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "total_successful_signups",
        )

    /**
     * Shared by code and shareable_url.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "code",
        )

    private val earningsRawAdapter: JsonAdapter<EarningsRaw?> =
        moshi.adapter(
            EarningsRaw::class.java,
            emptySet(),
            "earnings",
        )

    private val schemeTierRawAdapter: JsonAdapter<SchemeTierRaw?> =
        moshi.adapter(
            SchemeTierRaw::class.java,
            emptySet(),
            "scheme_tier",
        )

    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("InviteRaw").append(')') }

    /**
     * A field missing from the JSON and a field sent as JSON null both end up null here, but only
     * a missing field leaves its mask bit set.
     */
    override fun fromJson(reader: JsonReader): InviteRaw {
        var totalSuccessfulSignups: Int? = null
        var code: String? = null
        var totalSignups: Int? = null
        var earnings: EarningsRaw? = null
        var schemeTier: SchemeTierRaw? = null
        var successfulSignupsUntilBonus: Int? = null
        var shareableUrl: String? = null

        reader.beginObject()
        // Each bit still set marks a property that was absent and takes its default
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    totalSuccessfulSignups = intAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }

                1 -> {
                    code = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }

                2 -> {
                    totalSignups = intAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }

                3 -> {
                    earnings = earningsRawAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }

                4 -> {
                    schemeTier = schemeTierRawAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }

                5 -> {
                    successfulSignupsUntilBonus = intAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }

                6 -> {
                    shareableUrl = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }

                -1 -> {
                    // selectName returned -1 for a key not in options, so both the name and its
                    // whole value are consumed to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // all properties were present, so the primary constructor is enough
        if (mask == -128) {
            return InviteRaw(
                totalSuccessfulSignups,
                code,
                totalSignups,
                earnings,
                schemeTier,
                successfulSignupsUntilBonus,
                shareableUrl,
            )
        }

        // else, look up the synthetic defaults constructor once and call it with the mask
        val localConstructor: Constructor<InviteRaw> =
            this.constructorRef ?: InviteRaw::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                EarningsRaw::class.java,
                SchemeTierRaw::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The value -128 is -1 with its seven low bits cleared, one bit per property. For example,
        // JSON lacking only "code" leaves bit 1 set, which gives a mask of -126. The constructor
        // then applies the declared default for code and the passed values for the rest, and the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            totalSuccessfulSignups,
            code,
            totalSignups,
            earnings,
            schemeTier,
            successfulSignupsUntilBonus,
            shareableUrl,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: InviteRaw?,
    ) {
        // A null value is rejected rather than written as JSON null; callers that want null output
        // must wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null; the writer's serializeNulls setting
        // decides whether those pairs appear in the output.
        writer.beginObject()

        writer.name("total_successful_signups")
        intAdapter.toJson(writer, value.total_successful_signups)

        writer.name("code")
        stringAdapter.toJson(writer, value.code)

        writer.name("total_signups")
        intAdapter.toJson(writer, value.total_signups)

        writer.name("earnings")
        earningsRawAdapter.toJson(writer, value.earnings)

        writer.name("scheme_tier")
        schemeTierRawAdapter.toJson(writer, value.scheme_tier)

        writer.name("successful_signups_until_bonus")
        intAdapter.toJson(writer, value.successful_signups_until_bonus)

        writer.name("shareable_url")
        stringAdapter.toJson(writer, value.shareable_url)

        writer.endObject()
    }
}
