/*
 * Reads and writes PriceAlertsDataRaw as a JSON object with one key, alerts. fromJson reads the
 * array through a list adapter built from Moshi and clears bit 0 of a mask when the key appears;
 * if it never appears, the mask stays -1 and the default-argument constructor supplies an empty
 * list. toJson writes the alerts key even when the list is empty.
 */
package com.renterio.investments.pricealerts.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PriceAlertsDataRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PriceAlertsDataRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("alerts")

    /**
     * The parameterized type List<PriceAlertRaw> lets Moshi return an adapter that reads each
     * array element as a PriceAlertRaw.
     */
    private val listOfPriceAlertRawAdapter: JsonAdapter<List<PriceAlertRaw>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PriceAlertRaw::class.java
        ), emptySet<Annotation>(), "alerts"
    )

    /**
     * Looked up only the first time alerts is missing, then reused; volatile for visibility across
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<PriceAlertsDataRaw>? = null

    override fun fromJson(reader: JsonReader): PriceAlertsDataRaw {
        var alerts: List<PriceAlertRaw>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for alerts throws rather than yielding the empty
                    // default.
                    alerts = listOfPriceAlertRawAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "alerts",
                            "alerts",
                            reader
                        )
                    mask0 = mask0 and -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning alerts was read. An object such as {} leaves -1, so
        // bit 0 stays set and alerts defaults to emptyList().
        if (mask0 == -2) {
            return PriceAlertsDataRaw(alerts as List<PriceAlertRaw>)
        } else {
            val localConstructor = constructorRef ?: PriceAlertsDataRaw::class.java
                .getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            return localConstructor.newInstance(alerts, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PriceAlertsDataRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alerts")
        listOfPriceAlertRawAdapter.toJson(writer, value.alerts)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PriceAlertsDataRaw)"
    }
}
