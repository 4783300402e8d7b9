/*
 * Moshi adapter that converts ReferralsCampaignRaw to and from a JSON object with seven keys, one
 * per property. fromJson finds each key's index in options, decodes the value with the adapter for
 * its type and clears that key's bit in a mask. Nested data objects go to the adapter Moshi
 * supplies for ReferralsCampaignDataRaw. The mask then decides between the plain constructor and
 * the cached default-arguments constructor. toJson writes all seven keys in declaration order.
 */
package com.renterio.referrals.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReferralsCampaignRawJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<ReferralsCampaignRaw>()
{
	private val options: JsonReader.Options = JsonReader.Options.of(
		"type",
		"title",
		"expiration",
		"subtitle",
		"data",
		"invite_link",
		"campaign_id",
	)

	/**
	 * One nullable String adapter serves all six string keys; the name passed here only labels it.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
		String::class.java,
		emptySet(),
		"type",
	)

	private val nullableReferralsCampaignDataRawAdapter:
					JsonAdapter<ReferralsCampaignDataRaw?> =
		moshi.adapter<ReferralsCampaignDataRaw?>(
			ReferralsCampaignDataRaw::class.java,
			emptySet(),
			"data",
		)

	@Volatile
	private var constructorRef: Constructor<ReferralsCampaignRaw>? = null

	override fun fromJson(reader: JsonReader): ReferralsCampaignRaw {
		var type: String? = null
		var title: String? = null
		var expiration: String? = null
		var subtitle: String? = null
		var data: ReferralsCampaignDataRaw? = null
		var invite_link: String? = null
		var campaign_id: String? = null
		// Bit n stands for options index n, so the mask tracks seven bits. An explicit JSON null
		// clears a bit like any other value.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					// Unknown keys and their values are skipped.
					reader.skipValue()
				}
				0 -> {
					type = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (1.inv())
				}
				1 -> {
					title = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (2.inv())
				}
				2 -> {
					expiration = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (4.inv())
				}
				3 -> {
					subtitle = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (8.inv())
				}
				4 -> {
					data = nullableReferralsCampaignDataRawAdapter.fromJson(reader)
					mask0 = mask0 and (16.inv())
				}
				5 -> {
					invite_link = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (32.inv())
				}
				6 -> {
					campaign_id = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (64.inv())
				}
			}
		}
		reader.endObject()
		// Every property was present: no constructor defaults are needed
		return if (mask0 == 0xFFFFFF80.toInt()) {
			ReferralsCampaignRaw(
				type = type,
				title = title,
				expiration = expiration,
				subtitle = subtitle,
				data = data,
				invite_link = invite_link,
				campaign_id = campaign_id,
			)
		} else {
			// This branch runs only when a key was missing. For input holding just title and
			// campaign_id the mask is 0xFFFFFFBD: bits 1 and 6 are clear, and the five still-set
			// bits make this constructor use those properties' declared defaults. The lookup is
			// cached in the volatile field, so concurrent first calls may look it up twice but
			// store the same constructor.
			val localConstructor: Constructor<ReferralsCampaignRaw> = this.constructorRef ?: ReferralsCampaignRaw::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, ReferralsCampaignDataRaw::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
			localConstructor.newInstance(
				type,
				title,
				expiration,
				subtitle,
				data,
				invite_link,
				campaign_id,
				mask0,
				null,
			)
		}
	}

	override fun toJson(writer: JsonWriter, value_: ReferralsCampaignRaw?) {
		if (value_ == null) {
			// Null is rejected rather than written as JSON null.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("type")
		nullableStringAdapter.toJson(writer, value_.type)
		writer.name("title")
		nullableStringAdapter.toJson(writer, value_.title)
		writer.name("expiration")
		nullableStringAdapter.toJson(writer, value_.expiration)
		writer.name("subtitle")
		nullableStringAdapter.toJson(writer, value_.subtitle)
		writer.name("data")
		nullableReferralsCampaignDataRawAdapter.toJson(writer, value_.data)
		writer.name("invite_link")
		nullableStringAdapter.toJson(writer, value_.invite_link)
		writer.name("campaign_id")
		nullableStringAdapter.toJson(writer, value_.campaign_id)
		writer.endObject()
	}

	override fun toString(): String = buildString(42) {
		append("GeneratedJsonAdapter(").append("ReferralsCampaignRaw").append(')')
	}
}
