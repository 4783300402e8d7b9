/*
 * Reads and writes EmploymentDetailsStepDetails as a JSON object with the keys jobTitle,
 * employerName and employerAddress. The two strings go through a nullable String adapter, and the
 * address goes through the EmployerAddress adapter obtained from Moshi. fromJson records the keys
 * it finds in a three-bit mask. It uses the primary constructor when all three are present;
 * otherwise it uses a cached reflective constructor that fills the missing ones with defaults.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmploymentDetailsStepDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmploymentDetailsStepDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("jobTitle", "employerName", "employerAddress")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "jobTitle")

    /**
     * This adapter has a non-null type because the address property cannot hold null.
     */
    private val employerAddressAdapter: JsonAdapter<EmployerAddress> =
        moshi.adapter(EmployerAddress::class.java, emptySet(), "employerAddress")

    @Volatile
    private var constructorRef: Constructor<EmploymentDetailsStepDetails>? = null

    /**
     * Capacity 50 matches the text length: 21 + 28 + 1.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("EmploymentDetailsStepDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): EmploymentDetailsStepDetails {
        reader.beginObject()

        var jobTitle: String? = null
        var employerName: String? = null
        var employerAddress: EmployerAddress? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    jobTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    employerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }

                2 -> {
                    // A JSON null here throws instead of falling back to the default; only an
                    // absent key gets the default address.
                    employerAddress =
                        employerAddressAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("employerAddress", "employerAddress", reader)
                    mask0 = mask0 and (4.inv())
                }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 were all cleared. The cast holds because bit 2 is cleared only
        // after a non-null address has been stored.
        if (mask0 == -8) {
            return EmploymentDetailsStepDetails(
                jobTitle = jobTitle,
                employerName = employerName,
                employerAddress = employerAddress as EmployerAddress,
            )
        }
        val localConstructor: Constructor<EmploymentDetailsStepDetails> =
            this.constructorRef
                ?: EmploymentDetailsStepDetails::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    EmployerAddress::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        // For example, {"jobTitle":"Cook"} leaves mask0 at -2, so employerName defaults to null
        // and employerAddress to EmployerAddress().
        return localConstructor.newInstance(
            jobTitle,
            employerName,
            employerAddress,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EmploymentDetailsStepDetails?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jobTitle")
        nullableStringAdapter.toJson(writer, value_.jobTitle)
        writer.name("employerName")
        nullableStringAdapter.toJson(writer, value_.employerName)
        writer.name("employerAddress")
        employerAddressAdapter.toJson(writer, value_.employerAddress)
        writer.endObject()
    }
}
