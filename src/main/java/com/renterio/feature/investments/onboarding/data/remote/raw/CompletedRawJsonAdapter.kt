/*
 * Reads and writes CompletedRaw with Moshi. fromJson walks the object once, keeps the account_type
 * value and notes in a bit mask whether the field appeared. It then calls the constructor
 * directly, or, when the field was absent, calls the Kotlin defaults constructor through
 * reflection so the declared default applies. toJson writes the single account_type field through
 * the enum adapter.
 */
package com.renterio.feature.investments.onboarding.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompletedRawJsonAdapter(moshi: Moshi) : JsonAdapter<CompletedRaw>() {

  private val options: JsonReader.Options = JsonReader.Options.of("account_type")

  private val accountTypeAdapter: JsonAdapter<OnBoardingAccountTypeRaw?> =
      moshi.adapter(OnBoardingAccountTypeRaw::class.java, emptySet(), "account_type")

  @Volatile
  private var cachedConstructor: Constructor<CompletedRaw>? = null

  override fun fromJson(reader: JsonReader): CompletedRaw? {
    var accountType: OnBoardingAccountTypeRaw? = null
    // All bits start set. Bit 0 stands for account_type, and a set bit tells the defaults
    // constructor to use the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          accountType = accountTypeAdapter.fromJson(reader)

          // Clear the parameter's bit so its default value is not used
          mask0 = mask0 and 0x1.inv()
        }
      }
    }
    reader.endObject()
    // Equal to ~1 (-2) only when account_type was read: -1 and ~1 gives -2. An explicit JSON null
    // still counts as present.
    return if (mask0 == 0x1.inv()) {
      CompletedRaw(
         account_type = accountType
      )
    } else {
      // The reflective lookup happens on first use and is then reused from the volatile field. The
      // trailing marker argument is passed as null.
      val localConstructor: Constructor<CompletedRaw> = this.cachedConstructor ?: CompletedRaw::class.java.getDeclaredConstructor(OnBoardingAccountTypeRaw::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also {
        this.cachedConstructor = it
      }
      localConstructor.newInstance(
         accountType,
         mask0,
         null
      )as CompletedRaw
    }
  }

  override fun toJson(writer: JsonWriter, value_: CompletedRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account_type")
    accountTypeAdapter.toJson(writer, value_.account_type)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(34) {
      append("GeneratedJsonAdapter(CompletedRaw)")
    }
  }
}
