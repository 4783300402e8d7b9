/*
 * Converts ContentRaw.NextStepRaw to and from a JSON object with the keys completed, emoji,
 * subtitle and title. fromJson clears one mask bit for each key it reads. It builds the step with
 * the plain constructor when all four keys appeared, or with the default-argument constructor
 * otherwise. The nested subtitle object goes through the Moshi adapter for SubtitleRaw.
 */
package com.renterio.manual_linking.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ContentRaw_NextStepRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContentRaw.NextStepRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("completed", "emoji", "subtitle",
      "title")

  /**
   * The boxed Boolean type is requested because completed is a nullable Boolean?.
   */
  private val completedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "completed")

  /**
   * One String adapter serves both emoji and title, which is why title below is read and written
   * through emojiAdapter.
   */
  private val emojiAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "emoji")

  private val subtitleAdapter: JsonAdapter<ContentRaw.NextStepRaw.SubtitleRaw> =
      moshi.adapter(ContentRaw.NextStepRaw.SubtitleRaw::class.java, emptySet(), "subtitle")

  @Volatile
  private var constructorRef: Constructor<ContentRaw.NextStepRaw>? = null

  override fun fromJson(reader: JsonReader): ContentRaw.NextStepRaw {
    var completed: Boolean? = null
    var emoji: String? = null
    var subtitle: ContentRaw.NextStepRaw.SubtitleRaw? = null
    var title: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the JSON overwrites the earlier value; its bit is already cleared, so
      // the mask does not change.
      when (reader.selectName(options)) {
        0 -> {
          completed = completedAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          emoji = emojiAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          subtitle = subtitleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          title = emojiAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped, so extra fields in the input do not make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four low bits cleared means every key appeared. Example: only completed and title give
    // 0xfffffff6, so emoji falls back to "" and subtitle falls back to SubtitleRaw().
    if (mask0 == 0xfffffff0.toInt()) {
      return ContentRaw.NextStepRaw(
        completed = completed,
        emoji = emoji,
        subtitle = subtitle,
        title = title,
      )
    } else {
      // The parameter types must match the declared ones exactly, including the boxed Boolean, or
      // the reflective lookup fails. The constructor it finds is cached in constructorRef.
      val localConstructor: Constructor<ContentRaw.NextStepRaw> = this.constructorRef ?:
          ContentRaw.NextStepRaw::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          String::class.java, ContentRaw.NextStepRaw.SubtitleRaw::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      return localConstructor.newInstance(completed, emoji, subtitle, title, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ContentRaw.NextStepRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("completed")
    completedAdapter.toJson(writer, value.completed)
    writer.name("emoji")
    emojiAdapter.toJson(writer, value.emoji)
    writer.name("subtitle")
    subtitleAdapter.toJson(writer, value.subtitle)
    writer.name("title")
    emojiAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ContentRaw.NextStepRaw").append(')') }
}
