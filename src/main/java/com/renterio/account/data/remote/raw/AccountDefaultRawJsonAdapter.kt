/*
 * Reads and writes AccountDefaultRaw as a JSON object with eight keys, following Moshi's
 * JsonAdapter contract. fromJson matches each name against a prebuilt options table, hands the
 * value to a delegate adapter and clears one bit in a mask. The mask then picks between the plain
 * constructor and a reflective one that fills in defaults. toJson writes the same eight names in
 * the same order. The reflective constructor is looked up on first need and kept in
 * constructorRef.
 */
package com.renterio.account.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AccountDefaultRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountDefaultRaw>() {
  /**
   * The position of each name here is the index selectName returns, so it must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "colour",
      "purpose", "emoji", "recommended", "amount", "placeholder_text")

  /**
   * Used for all five String? properties, not only title.
   */
  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val recommendedAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "recommended")

  private val amountAdapter: JsonAdapter<AmountRaw?> = moshi.adapter(AmountRaw::class.java,
      emptySet(), "amount")

  @Volatile
  private var constructorRef: Constructor<AccountDefaultRaw>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"AccountDefaultRaw"})"

  override fun fromJson(reader: JsonReader): AccountDefaultRaw {
    var title: String? = null
    var description: String? = null
    var colour: String? = null
    var purpose: String? = null
    var emoji: String? = null
    var recommended: Boolean? = null
    var amount: AmountRaw? = null
    var placeholderText: String? = null
    // One bit per constructor parameter, bits 0 to 7 in declaration order; all bits start set and
    // each key read clears its own. A key that appears twice overwrites the earlier value, and its
    // bit is already clear.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // title
          title = titleAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          // description
          description = titleAdapter.fromJson(reader)
          mask0 = mask0 and (2).inv()
        }
        2 -> {
          // colour
          colour = titleAdapter.fromJson(reader)
          mask0 = mask0 and (4).inv()
        }
        3 -> {
          // purpose
          purpose = titleAdapter.fromJson(reader)
          mask0 = mask0 and (8).inv()
        }
        4 -> {
          // emoji
          emoji = titleAdapter.fromJson(reader)
          mask0 = mask0 and (16).inv()
        }
        5 -> {
          // recommended
          recommended = recommendedAdapter.fromJson(reader)
          mask0 = mask0 and (32).inv()
        }
        6 -> {
          // amount
          amount = amountAdapter.fromJson(reader)
          mask0 = mask0 and (64).inv()
        }
        7 -> {
          // placeholder_text
          placeholderText = titleAdapter.fromJson(reader)
          mask0 = mask0 and (128).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops both the name and the value of the unmatched entry, so an unknown key is ignored
          // rather than failing the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all eight keys seen, -1 with bits 0 to 7 cleared is -256. If only title and amount
    // came, the mask is -1 & ~1 & ~64 = -66, so the synthetic constructor gives defaults to the
    // six parameters whose bits are still set. An explicit JSON null clears its bit too.
    return if (mask0 == -256) {
      // All parameters with defaults are set, invoke the constructor directly
      AccountDefaultRaw(
          title = title,
          description = description,
          colour = colour,
          purpose = purpose,
          emoji = emoji,
          recommended = recommended,
          amount = amount,
          placeholder_text = placeholderText
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      val localConstructor = constructorRef ?: AccountDefaultRaw::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          AmountRaw::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker slot.
      localConstructor.newInstance(
          title,
          description,
          colour,
          purpose,
          emoji,
          recommended,
          amount,
          placeholderText,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AccountDefaultRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written even for null properties; whether a name with a null value reaches the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("description")
    titleAdapter.toJson(writer, value.description)
    writer.name("colour")
    titleAdapter.toJson(writer, value.colour)
    writer.name("purpose")
    titleAdapter.toJson(writer, value.purpose)
    writer.name("emoji")
    titleAdapter.toJson(writer, value.emoji)
    writer.name("recommended")
    recommendedAdapter.toJson(writer, value.recommended)
    writer.name("amount")
    amountAdapter.toJson(writer, value.amount)
    writer.name("placeholder_text")
    titleAdapter.toJson(writer, value.placeholder_text)
    writer.endObject()
  }
}
