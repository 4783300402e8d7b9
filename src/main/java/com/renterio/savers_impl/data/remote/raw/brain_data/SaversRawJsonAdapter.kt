/*
 * Converts SaversRaw to and from JSON through Moshi. fromJson reads the object key by key and
 * hands each known key to the adapter for its type. After endObject it throws for any of active,
 * inactive or splitter that never appeared. toJson writes all four keys in a fixed order. Child
 * adapters come from the Moshi instance given to the constructor, so BrainSaverRaw, SplitterRaw
 * and OverdraftRaw must be resolvable there.
 */
package com.renterio.savers_impl.data.remote.raw.brain_data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SaversRawJsonAdapter(moshi: Moshi) : JsonAdapter<SaversRaw>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the 0 to 3
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active", "inactive", "splitter", "overdraft")
    private val _brainSaverRawListAdapter: JsonAdapter<List<BrainSaverRaw>> = moshi.adapter(Types.newParameterizedType(List::class.java, BrainSaverRaw::class.java), emptySet(), "active")
    private val _splitterRawAdapter: JsonAdapter<SplitterRaw> = moshi.adapter(SplitterRaw::class.java, emptySet(), "splitter")
    private val _overdraftRawAdapter: JsonAdapter<OverdraftRaw?> = moshi.adapter(OverdraftRaw::class.java, emptySet(), "overdraft")
    override fun fromJson(reader: JsonReader): SaversRaw? {
        var active: List<BrainSaverRaw>? = null
        var inactive: List<BrainSaverRaw>? = null
        var splitter: SplitterRaw? = null
        var overdraft: OverdraftRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    active = _brainSaverRawListAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails at once, naming the field
                    // and the reader path.
                    if (active == null) {
                        throw Util.unexpectedNull("active", "active", reader)
                    }
                }
                1 -> {
                    inactive = _brainSaverRawListAdapter.fromJson(reader)
                    if (inactive == null) {
                        throw Util.unexpectedNull("inactive", "inactive", reader)
                    }
                }
                2 -> {
                    splitter = _splitterRawAdapter.fromJson(reader)
                    if (splitter == null) {
                        throw Util.unexpectedNull("splitter", "splitter", reader)
                    }
                }
                3 -> {
                    // overdraft accepts null, so a JSON null leaves it null without error.
                    overdraft = _overdraftRawAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after the whole object is read; for example, an object
        // with active and splitter but no inactive key throws here for inactive.
        val _tmpActive: List<BrainSaverRaw> = active ?: throw Util.missingProperty("active", "active", reader)
        val _tmpInactive: List<BrainSaverRaw> = inactive ?: throw Util.missingProperty("inactive", "inactive", reader)
        val _tmpSplitter: SplitterRaw = splitter ?: throw Util.missingProperty("splitter", "splitter", reader)
        val _tmpOverdraft: OverdraftRaw? = overdraft
        return SaversRaw(_tmpActive, _tmpInactive, _tmpSplitter, _tmpOverdraft)
    }

    override fun toJson(writer: JsonWriter, `value`: SaversRaw?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        _brainSaverRawListAdapter.toJson(writer, `value`.active)
        writer.name("inactive")
        _brainSaverRawListAdapter.toJson(writer, `value`.inactive)
        writer.name("splitter")
        _splitterRawAdapter.toJson(writer, `value`.splitter)
        writer.name("overdraft")
        _overdraftRawAdapter.toJson(writer, `value`.overdraft)
        writer.endObject()
    }

    /**
     * Capacity 31 is the exact length of the result: 21 characters for the prefix, 9 for the name
     * and 1 for the closing bracket.
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("SaversRaw")
        append(')')
    }
}
