/*
 * Moshi adapter that reads and writes ReferralsCampaignDataRaw as a JSON object with the keys
 * emoji and tiles. fromJson records which keys appeared in a bit mask. When both keys were
 * present, it calls the primary constructor directly. Otherwise it calls the default-arguments
 * constructor, which is looked up once by reflection and cached, so absent keys receive their
 * declared defaults. toJson always writes both keys.
 */
package com.renterio.referrals.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReferralsCampaignDataRawJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<ReferralsCampaignDataRaw>()
{
	private val options: JsonReader.Options = JsonReader.Options.of(
		"emoji",
		"tiles",
	)

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
		String::class.java,
		emptySet(),
		"emoji",
	)

	private val nullableReferralsCampaignTilesRawAdapter:
					JsonAdapter<ReferralsCampaignTilesRaw?> =
		moshi.adapter<ReferralsCampaignTilesRaw?>(
			ReferralsCampaignTilesRaw::class.java,
			emptySet(),
			"tiles",
		)

	@Volatile
	private var constructorRef: Constructor<ReferralsCampaignDataRaw>? = null

	override fun fromJson(reader: JsonReader): ReferralsCampaignDataRaw {
		var emoji: String? = null
		var tiles: ReferralsCampaignTilesRaw? = null
		// All bits start set, and each key that is read clears its bit: emoji is bit 0 and tiles
		// is bit 1. An explicit JSON null still clears the bit, so the property stays null instead
		// of taking its default.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown keys are dropped along with their values.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					emoji = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (1.inv())
				}
				1 -> {
					tiles = nullableReferralsCampaignTilesRawAdapter.fromJson(reader)
					mask0 = mask0 and (2.inv())
				}
			}
		}
		reader.endObject()
		// Every property was present: no constructor defaults are needed
		return if (mask0 == 0xFFFFFFFC.toInt()) {
			ReferralsCampaignDataRaw(
				emoji = emoji,
				tiles = tiles,
			)
		} else {
			// For {"emoji":"x"} the mask ends as 0xFFFFFFFE, and the still-set tiles bit makes
			// this constructor give tiles its default, ReferralsCampaignTilesRaw().
			val localConstructor: Constructor<ReferralsCampaignDataRaw> = this.constructorRef ?: ReferralsCampaignDataRaw::class.java.getDeclaredConstructor(String::class.java, ReferralsCampaignTilesRaw::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
			localConstructor.newInstance(
				emoji,
				tiles,
				mask0,
				null,
			)
		}
	}

	override fun toJson(writer: JsonWriter, value_: ReferralsCampaignDataRaw?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("emoji")
		nullableStringAdapter.toJson(writer, value_.emoji)
		writer.name("tiles")
		nullableReferralsCampaignTilesRawAdapter.toJson(writer, value_.tiles)
		writer.endObject()
	}

	override fun toString(): String = buildString(46) {
		append("GeneratedJsonAdapter(").append("ReferralsCampaignDataRaw").append(')')
	}
}
