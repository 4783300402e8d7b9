/*
 * Converts SippAboutYouStepDetailsRaw to and from JSON, with one field adapter per key. fromJson
 * reads the object in one pass and routes each recognised key, by its index in options, to its
 * adapter. It skips every other key and checks the required fields once the object is closed.
 * national_insurance_number, title_details and beneficiaries must be present and non-null, while
 * employment_details may be null or absent. Nested objects and list elements are parsed by the
 * adapters that the Moshi instance returns for their types.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SippAboutYouStepDetailsRawJsonAdapter(moshi: Moshi) : JsonAdapter<SippAboutYouStepDetailsRaw>() {
    /**
     * These four names map to indices 0 to 3 in fromJson, so adding a key means extending both
     * this list and the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("national_insurance_number", "employment_details",
        "title_details", "beneficiaries")
    private val nationalInsuranceNumberAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet<Annotation>(), "national_insurance_number")
    private val employmentDetailsAdapter: JsonAdapter<EmploymentDetailsRaw> = moshi.adapter(EmploymentDetailsRaw::class.java,
        emptySet<Annotation>(), "employment_details")
    private val titleDetailsAdapter: JsonAdapter<TitleDetailsRaw> = moshi.adapter(TitleDetailsRaw::class.java,
        emptySet<Annotation>(), "title_details")
    /**
     * The parameterized List type keeps BeneficiaryRaw as the element type, so each entry is read
     * with that type's adapter, and an empty array yields an empty list.
     */
    private val beneficiariesAdapter: JsonAdapter<List<BeneficiaryRaw>> = moshi.adapter(Types.newParameterizedType(List::class.java, BeneficiaryRaw::class.java), emptySet<Annotation>(), "beneficiaries")

    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("SippAboutYouStepDetailsRaw").append(')')
    }

    public override fun fromJson(reader: JsonReader): SippAboutYouStepDetailsRaw {
        var nationalInsuranceNumber: String? = null
        var employmentDetails: EmploymentDetailsRaw? = null
        var titleDetails: TitleDetailsRaw? = null
        var beneficiaries: List<BeneficiaryRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> nationalInsuranceNumber = this.nationalInsuranceNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("national_insurance_number", "national_insurance_number", reader)
                // Only employment_details is read without a null check, so a JSON null here leaves
                // the field null.
                1 -> employmentDetails = this.employmentDetailsAdapter.fromJson(reader)
                2 -> titleDetails = this.titleDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title_details", "title_details", reader)
                // A JSON null for beneficiaries throws here, whereas an empty array passes.
                3 -> beneficiaries = this.beneficiariesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beneficiaries", "beneficiaries", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Take an object holding only national_insurance_number and title_details as an example:
        // it passes the loop, employment_details stays null, and then missingProperty is thrown
        // for beneficiaries.
        return SippAboutYouStepDetailsRaw(
            national_insurance_number = nationalInsuranceNumber ?: throw Util.missingProperty("national_insurance_number", "national_insurance_number", reader),
            employment_details = employmentDetails,
            title_details = titleDetails ?: throw Util.missingProperty("title_details", "title_details", reader),
            beneficiaries = beneficiaries ?: throw Util.missingProperty("beneficiaries", "beneficiaries", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SippAboutYouStepDetailsRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, which is the same order as options.
        writer.beginObject()
        writer.name("national_insurance_number")
        this.nationalInsuranceNumberAdapter.toJson(writer, value_.national_insurance_number)
        writer.name("employment_details")
        this.employmentDetailsAdapter.toJson(writer, value_.employment_details)
        writer.name("title_details")
        this.titleDetailsAdapter.toJson(writer, value_.title_details)
        writer.name("beneficiaries")
        this.beneficiariesAdapter.toJson(writer, value_.beneficiaries)
        writer.endObject()
    }
}
