/*
 * Reads and writes LinkingOverviewRaw objects: a status string plus a list whose elements Moshi
 * decodes through the LinkingAccountRaw adapter. fromJson walks the object's keys, skips unknown
 * ones and marks seen keys in a bitmask. It then picks the plain constructor when both keys were
 * present, or the Kotlin defaults constructor so absent fields get their declared defaults.
 */
package com.renterio.user_overview_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class LinkingOverviewRawJsonAdapter(moshi: Moshi) : JsonAdapter<LinkingOverviewRaw>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("status", "linked_accounts")

  private val statusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

  /**
   * Built from a parameterized List<LinkingAccountRaw> type, so each array element is parsed as a
   * LinkingAccountRaw object.
   */
  private val linkedAccountsAdapter: JsonAdapter<List<LinkingAccountRaw>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LinkingAccountRaw::class.java), emptySet(), "linked_accounts")

  @Volatile
  private var constructorRef: Constructor<LinkingOverviewRaw>? = null

  override fun fromJson(reader: JsonReader): LinkingOverviewRaw? {
    var status: String? = ""
    var linkedAccounts: List<LinkingAccountRaw>? = emptyList()

    reader.beginObject()
    // Bit 0 tracks "status" and bit 1 tracks "linked_accounts". A set bit selects the default.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {

          reader.skipName()
          reader.skipValue()
        }
      0 -> {

          status = statusAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
      1 -> {

          // A JSON null list is rejected because the field is non-null. An absent key instead
          // yields an empty list through the defaults constructor.
          linkedAccounts = linkedAccountsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linked_accounts", "linked_accounts", reader)
          mask = mask and 2.inv()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with both bits cleared, so both keys were read and the cast is to a non-null list.
    if (mask == -4) {

      @Suppress("UNCHECKED_CAST") return LinkingOverviewRaw(
          status = status,
          linked_accounts = linkedAccounts as List<LinkingAccountRaw>
      )
    } else {
      // If only "status" is sent, mask is -2, so linked_accounts defaults to emptyList(). The
      // looked-up constructor is cached for later calls.
      val localConstructor: Constructor<LinkingOverviewRaw> = this.constructorRef ?:
          LinkingOverviewRaw::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      return localConstructor.newInstance(
          status,
          linkedAccounts,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LinkingOverviewRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("linked_accounts")
    linkedAccountsAdapter.toJson(writer, value_.linked_accounts)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("LinkingOverviewRaw").append(')') }
}
