/*
 * Reads and writes LinkedAccountsRaw as an object with the keys links and manual_accounts, passing
 * each list to a Moshi list adapter for its element type. fromJson records which keys appeared in
 * a bit mask and uses it to pick the direct constructor or the cached default-argument
 * constructor; toJson always writes both keys.
 */
package com.renterio.banks_impl.data.models

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class LinkedAccountsRawJsonAdapter(moshi: Moshi) : JsonAdapter<LinkedAccountsRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("links", "manual_accounts")

  private val nullableListOfLinkRawAdapter: JsonAdapter<List<LinkRaw>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LinkRaw::class.java), emptySet(),
      "links")

  private val nullableListOfManualAccountRawAdapter: JsonAdapter<List<ManualAccountRaw>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ManualAccountRaw::class.java),
      emptySet(), "manual_accounts")

  @Volatile
  private var constructorRef: Constructor<LinkedAccountsRaw>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LinkedAccountsRaw").append(')') }

  override fun fromJson(reader: JsonReader): LinkedAccountsRaw {
    var links: List<LinkRaw>? = null
    var manual_accounts: List<ManualAccountRaw>? = null
    // Bit 0 stands for links and bit 1 for manual_accounts; reading a key clears its bit, even
    // when its value is null.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          links = nullableListOfLinkRawAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }

        1 -> {
          manual_accounts = nullableListOfManualAccountRawAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }

        -1 -> {
          // Unknown keys and their values are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is every bit set except the two low ones, reached only when both keys were read.
    if (mask == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return LinkedAccountsRaw(
        links = links,
        manual_accounts = manual_accounts
      )
    } else {
      // For input holding only links, mask ends as 0xfffffffe; bit 1 still set tells Kotlin's
      // default-argument constructor to use the default for manual_accounts. The constructor is
      // looked up once and cached.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<LinkedAccountsRaw> =
          this.constructorRef ?: LinkedAccountsRaw::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, Integer.TYPE, DefaultConstructorMarker::class.java).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(links, manual_accounts, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: LinkedAccountsRaw?) {
    // Null values are refused; wrap with nullSafe() to allow them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("links")
    nullableListOfLinkRawAdapter.toJson(writer, value_.links)
    writer.name("manual_accounts")
    nullableListOfManualAccountRawAdapter.toJson(writer, value_.manual_accounts)
    writer.endObject()
  }
}
