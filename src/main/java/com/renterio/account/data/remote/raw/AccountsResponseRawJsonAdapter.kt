/*
 * Reads and writes the object that wraps a list of accounts, handing each element to the
 * AccountRaw adapter that Moshi supplies for the list type. fromJson records in mask0 whether
 * "accounts" appeared. If it did, the plain constructor is called; otherwise a cached
 * default-argument constructor applies the class default.
 */
package com.renterio.account.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AccountsResponseRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountsResponseRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accounts")

  private val accountsAdapter: JsonAdapter<List<AccountRaw>> =
      moshi.adapter<List<AccountRaw>>(Types.newParameterizedType(List::class.java,
      AccountRaw::class.java), emptySet(), "accounts")

  @Volatile
  private var constructorRef: Constructor<AccountsResponseRaw>? = null

  public override fun fromJson(reader: JsonReader): AccountsResponseRaw {
    var accounts: List<AccountRaw>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for accounts throws unexpectedNull instead of falling back to the default
          // list.
          accounts = accountsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accounts",
              "accounts", reader)
          // Clears bit 0; a repeated key overwrites accounts and sets the same mask again.
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This branch is reached only after accounts received a non-null list, so the unchecked cast
    // holds. An absent key keeps mask0 at -1 and goes to the else branch, where the set bit 0
    // makes the constructor use emptyList().
    if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return AccountsResponseRaw(
        accounts = accounts as List<AccountRaw>,
      )
    } else {
      val localConstructor: Constructor<AccountsResponseRaw> = this.constructorRef ?: AccountsResponseRaw::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          accounts,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AccountsResponseRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accounts")
    accountsAdapter.toJson(writer, value_.accounts)
    writer.endObject()
  }

  /**
   * 41 is the length of "GeneratedJsonAdapter(AccountsResponseRaw)".
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AccountsResponseRaw").append(')') }
}
