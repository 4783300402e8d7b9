/*
 * Moshi adapter that reads and writes ReferralsTrackerRaw as a JSON object with the keys cycles,
 * invite_link and show_past_campaigns. Each value is handled by a nullable adapter taken from the
 * Moshi instance. fromJson skips unknown keys and keeps a bitmask of the keys it read. If all
 * three keys were read, it calls the primary constructor. Otherwise it calls the cached synthetic
 * defaults constructor, so missing keys take their declared defaults.
 */
package com.renterio.referrals.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ReferralsTrackerRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReferralsTrackerRaw>() {
  /**
   * The order here fixes the indices 0, 1 and 2 that selectName returns below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cycles", "invite_link",
      "show_past_campaigns")

  private val nullableListOfReferralsTrackerCycleRawAdapter:
      JsonAdapter<List<ReferralsTrackerCycleRaw>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReferralsTrackerCycleRaw::class.java),
      emptySet(), "cycles")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "invite_link")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "show_past_campaigns")

  /**
   * Looked up lazily for the first object that lacks a key; volatile so other threads see the
   * cached constructor, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ReferralsTrackerRaw>? = null

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ReferralsTrackerRaw").append(')') }

  public override fun fromJson(reader: JsonReader): ReferralsTrackerRaw {
    var cycles: List<ReferralsTrackerCycleRaw>? = null
    var invite_link: String? = null
    var show_past_campaigns: Boolean? = null
    // Starts with all bits set; bit 0, 1 or 2 is cleared when cycles, invite_link or
    // show_past_campaigns is read, even if that value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cycles = nullableListOfReferralsTrackerCycleRawAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }

        1 -> {
          invite_link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }

        2 -> {
          show_past_campaigns = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON with only cycles leaves mask0 at 0xfffffffe, so bits 1 and 2 make the defaults
    // constructor use an empty string and false.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters present
      ReferralsTrackerRaw(
          cycles = cycles,
          invite_link = invite_link,
          show_past_campaigns = show_past_campaigns
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ReferralsTrackerRaw> = this.constructorRef ?:
          ReferralsTrackerRaw::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(cycles, invite_link, show_past_campaigns, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ReferralsTrackerRaw?) {
    if (value_ == null) {
      // A null object is rejected here; callers who need nulls wrap the adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cycles")
    nullableListOfReferralsTrackerCycleRawAdapter.toJson(writer, value_.cycles)
    writer.name("invite_link")
    nullableStringAdapter.toJson(writer, value_.invite_link)
    writer.name("show_past_campaigns")
    nullableBooleanAdapter.toJson(writer, value_.show_past_campaigns)
    writer.endObject()
  }
}
