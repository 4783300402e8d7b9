/*
 * Reads and writes ActivityFeedItemRaw with Moshi by streaming names and values by hand instead of
 * using reflection. fromJson fills ten locals, clearing one bit in an int mask for each key it
 * meets. When every key was present it calls the normal constructor. Otherwise it calls the
 * class's Kotlin default-argument constructor through reflection, passing the mask so absent
 * fields take their declared defaults. toJson writes all ten fields in the same order as options.
 */
package com.renterio.activity_feed_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivityFeedItemRawJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityFeedItemRaw>() {
    /**
     * The position of each name is the index selectName returns, so it sets both the when branch
     * and the mask bit for that field. Reordering this list means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "created_at",
        "title",
        "subtitle",
        "detail",
        "activity_type",
        "triggered_by",
        "deeplink",
        "transaction_amount",
        "status"
    )

    /**
     * A single String adapter is shared by every string field, and the transaction amount has its
     * own adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val nullableTransactionAmountAdapter: JsonAdapter<TransactionAmountRaw?> = moshi.adapter(
        TransactionAmountRaw::class.java,
        emptySet(),
        "transaction_amount"
    )

    /**
     * The reflective constructor is looked up once and cached. Two threads that both find it empty
     * each look it up, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<ActivityFeedItemRaw>? = null

    override fun fromJson(reader: JsonReader): ActivityFeedItemRaw {
        var id: String? = null
        var createdAt: String? = null
        var title: String? = null
        var subtitle: String? = null
        var detail: String? = null
        var activityType: String? = null
        var triggeredBy: String? = null
        var deeplink: String? = null
        var transactionAmount: TransactionAmountRaw? = null
        var status: String? = null

        // Each cleared bit marks a field that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice: the later value wins and its bit stays
            // cleared.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    detail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    activityType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    triggeredBy = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    deeplink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    transactionAmount = nullableTransactionAmountAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                -1 -> {
                    // selectName gives -1 for a name not in options, so the name and its whole
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All ten fields were present, so no defaults are needed
        if (mask == -1024) {
            // -1024 is -1 with its low ten bits cleared, so it is 0xFFFFFC00. Any missing key
            // leaves at least one of those bits set and falls through to the reflective path.
            return ActivityFeedItemRaw(
                id,
                createdAt,
                title,
                subtitle,
                detail,
                activityType,
                triggeredBy,
                deeplink,
                transactionAmount,
                status
            )
        }

        // Kotlin gives a class with default arguments an extra constructor that takes the ten
        // values, an int bitmask and a marker parameter. A set bit tells it to ignore that
        // argument and use the declared default.
        val localConstructorRef = constructorRef ?: ActivityFeedItemRaw::class.java
            .getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                TransactionAmountRaw::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        // With only id and title present, the mask is -1 & ~1 & ~4 = -6. Bits 1 and 3 to 9 stay
        // set, so those eight fields take their default, null. The trailing null fills the marker
        // parameter.
        return localConstructorRef.newInstance(
            id,
            createdAt,
            title,
            subtitle,
            detail,
            activityType,
            triggeredBy,
            deeplink,
            transactionAmount,
            status,
            mask,
            null
        )
    }

    /**
     * A null value throws instead of writing JSON null. Each field name is written even when its
     * value is null.
     */
    override fun toJson(writer: JsonWriter, value: ActivityFeedItemRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.created_at)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("detail")
        nullableStringAdapter.toJson(writer, value.detail)
        writer.name("activity_type")
        nullableStringAdapter.toJson(writer, value.activity_type)
        writer.name("triggered_by")
        nullableStringAdapter.toJson(writer, value.triggered_by)
        writer.name("deeplink")
        nullableStringAdapter.toJson(writer, value.deeplink)
        writer.name("transaction_amount")
        nullableTransactionAmountAdapter.toJson(writer, value.transaction_amount)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ActivityFeedItemRaw)"
    }
}
