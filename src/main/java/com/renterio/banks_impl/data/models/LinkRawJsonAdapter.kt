/*
 * Reads and writes LinkRaw as a JSON object with eleven snake_case keys, passing each value to a
 * Moshi adapter fetched once per value type in the constructor. fromJson matches keys by index
 * through options, keeps each value in a local and clears that key's bit in mask. Once the object
 * closes, the mask decides between the plain LinkRaw constructor and a reflective call to Kotlin's
 * default-argument constructor, which is cached in constructorRef. toJson writes all eleven keys
 * in a fixed order whatever their values.
 */
package com.renterio.banks_impl.data.models

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class LinkRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LinkRaw>() {
  /**
   * Key order here fixes the indices selectName returns, so each position must match its when
   * branch in fromJson and its bit in mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consent_expires_at",
      "consent_status", "external_accounts", "credit_cards", "id", "institution", "is_primary",
      "needs_ob_upgrade", "status", "status_reason", "ask_for_consent")

  /**
   * Shared by the five string keys; the list adapter below serves both external_accounts and
   * credit_cards, and the Boolean adapter serves all three flag keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "consent_expires_at")

  private val nullableListOfExternalAccountRawAdapter: JsonAdapter<List<ExternalAccountRaw>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ExternalAccountRaw::class.java), emptySet(), "external_accounts")

  private val nullableInstitutionRawAdapter: JsonAdapter<InstitutionRaw?> =
      moshi.adapter(InstitutionRaw::class.java, emptySet(), "institution")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
      emptySet(), "is_primary")

  /**
   * Filled by the first fromJson call whose input lacks a key, then reused; volatile so other
   * threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<LinkRaw>? = null

  /**
   * Capacity 29 is the exact length: 21 characters of prefix, 7 of LinkRaw and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("LinkRaw").append(')') }

  override fun fromJson(reader: JsonReader): LinkRaw {
    var consent_expires_at: String? = null
    var consent_status: String? = null
    var external_accounts: List<ExternalAccountRaw>? = null
    var credit_cards: List<ExternalAccountRaw>? = null
    var id: String? = null
    var institution: InstitutionRaw? = null
    var is_primary: Boolean? = null
    var needs_ob_upgrade: Boolean? = null
    var status: String? = null
    var status_reason: String? = null
    var ask_for_consent: Boolean? = null
    // Starts with every bit set; bit n is cleared when key n of options is read, so set low bits
    // mark keys missing from the input.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice is read twice, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the field becomes null instead of its
          // constructor default.
          consent_expires_at = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }

        1 -> {
          consent_status = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }

        2 -> {
          external_accounts = nullableListOfExternalAccountRawAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }

        3 -> {
          credit_cards = nullableListOfExternalAccountRawAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }

        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }

        5 -> {
          institution = nullableInstitutionRawAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }

        6 -> {
          is_primary = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }

        7 -> {
          needs_ob_upgrade = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }

        8 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }

        9 -> {
          status_reason = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 9).inv()
        }

        10 -> {
          ask_for_consent = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (1 shl 10).inv()
        }

        -1 -> {
          // Keys not in options are dropped with their values, so extra server fields do not make
          // parsing fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 has only the low 11 bits clear, which happens only when all eleven keys were
    // read; then every argument is known and the primary constructor is called directly.
    if (mask == 0xfffff800.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return LinkRaw(
        consent_expires_at = consent_expires_at,
        consent_status = consent_status,
        external_accounts = external_accounts,
        credit_cards = credit_cards,
        id = id,
        institution = institution,
        is_primary = is_primary,
        needs_ob_upgrade = needs_ob_upgrade,
        status = status,
        status_reason = status_reason,
        ask_for_consent = ask_for_consent
      )
    } else {
      // Some key was absent. For input with only id and status, bits 4 and 8 are cleared, giving
      // 0xfffffeef; Kotlin's synthetic constructor takes that mask plus a null marker and applies
      // LinkRaw's defaults to the nine parameters whose bits are still set.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<LinkRaw> =
          this.constructorRef ?: LinkRaw::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, List::class.java, String::class.java,
          InstitutionRaw::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Integer.TYPE,
          DefaultConstructorMarker::class.java).also {
          // Threads racing here may each look the constructor up, but each stores an equivalent
          // constructor.
          this.constructorRef = it
        }
      return localConstructor.newInstance(consent_expires_at, consent_status, external_accounts,
          credit_cards, id, institution, is_primary, needs_ob_upgrade, status, status_reason,
          ask_for_consent, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: LinkRaw?) {
    // A null LinkRaw is refused; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are passed to the nullable adapters rather than skipped, so whether a key
    // appears with null depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("consent_expires_at")
    nullableStringAdapter.toJson(writer, value_.consent_expires_at)
    writer.name("consent_status")
    nullableStringAdapter.toJson(writer, value_.consent_status)
    writer.name("external_accounts")
    nullableListOfExternalAccountRawAdapter.toJson(writer, value_.external_accounts)
    writer.name("credit_cards")
    nullableListOfExternalAccountRawAdapter.toJson(writer, value_.credit_cards)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("institution")
    nullableInstitutionRawAdapter.toJson(writer, value_.institution)
    writer.name("is_primary")
    nullableBooleanAdapter.toJson(writer, value_.is_primary)
    writer.name("needs_ob_upgrade")
    nullableBooleanAdapter.toJson(writer, value_.needs_ob_upgrade)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("status_reason")
    nullableStringAdapter.toJson(writer, value_.status_reason)
    writer.name("ask_for_consent")
    nullableBooleanAdapter.toJson(writer, value_.ask_for_consent)
    writer.endObject()
  }
}
