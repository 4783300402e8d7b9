/*
 * Holds a raw, fully nullable loan parameter record and turns it into the non-null LoanParameter
 * model. Callers either build an instance with any subset of fields set, or get a placeholder from
 * empty(), and then call toLoanParameter() to get a value with no nulls. The conversion swaps each
 * missing value for a default. Nested detail entries and amount fields are converted by their own
 * raw types' methods. The conversion passes arguments by position, and so does empty(), so both
 * depend on parameter order.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.LoanParameter
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

/**
 * Every property is nullable and defaults to null, so a record can be built with any fields left
 * out. The declaration order matters, because empty() fills these properties by position, not by
 * name.
 */
data class LoanParameterRaw(
    val id: String? = null,
    val county: String? = null,
    val income_source: String? = null,
    val employment_industry: String? = null,
    val bills: Int? = null,
    val result_sorting_preference: Int? = null,
    val details: List<LoanParametersDetailsRaw>? = null,
    val residence_type: String? = null,
    val employer_name: String? = null,
    val desired_debt_free_date: String? = null,
    val prev_address_1: String? = null,
    val months_at_address: Int? = null,
    val food: Int? = null,
    val phone_number: String? = null,
    val existing_loan_payments: Int? = null,
    val gender: String? = null,
    val postal_code: String? = null,
    val prev_residence_type: String? = null,
    val next_pay_date: String? = null,
    val transport: Int? = null,
    val monthly_income: AmountRaw? = null,
    val prev_address_2: String? = null,
    val time_at_bank: Int? = null,
    val number_of_dependents: Int? = null,
    val address_2: String? = null,
    val prev_county: String? = null,
    val filter_loan_type: List<String>? = null,
    val currency: String? = null,
    val other_expenses: Int? = null,
    val city: String? = null,
    val switch_type: String? = null,
    val supplier_id: String? = null,
    val prev_postcode: String? = null,
    val months_at_employer: Int? = null,
    val monthly_cost: AmountRaw? = null,
    val address_1: String? = null,
    val prev_months_at_address: Int? = null,
    val exclude_lender_fees: Boolean? = null,
    val income_pay_frequency: String? = null,
    val rental_mortgage_payment: AmountRaw? = null,
    val has_pension: Boolean? = null,
    val pre_approved_only: Boolean? = null,
    val prev_city: String? = null,
    val marital_status: String? = null,
) {
    // Builds the domain model by taking each raw field and falling back to a default when it is
    // null. Because of this, a null and a real zero or false end up the same after conversion.
    fun toLoanParameter(): LoanParameter {
        // Arguments are positional, so their order must match LoanParameter's constructor. If two
        // neighbouring String or Int arguments are swapped, it still compiles but the values land
        // in the wrong fields. For example, with bills = null and food = 120, the result gets
        // bills 0 and food 120. Strings go through toSafeString, Ints fall back to 0 and Booleans
        // to false. Each AmountRaw goes through toAmount() or falls back to Amount(). Lists are
        // mapped into new lists or become empty.
        return LoanParameter(id.toSafeString(),
            county.toSafeString(),
            income_source.toSafeString(),
            employment_industry.toSafeString(),
            bills ?: 0,
            result_sorting_preference ?: 0,
            details?.map { it.toLoanParametersDetails() }.orEmpty(),
            residence_type.toSafeString(),
            employer_name.toSafeString(),
            desired_debt_free_date.toSafeString(),
            prev_address_1.toSafeString(),
            months_at_address ?: 0,
            food ?: 0,
            phone_number.toSafeString(),
            existing_loan_payments ?: 0,
            gender.toSafeString(),
            postal_code.toSafeString(),
            prev_residence_type.toSafeString(),
            next_pay_date.toSafeString(),
            transport ?: 0,
            monthly_income?.toAmount() ?: Amount(),
            prev_address_2.toSafeString(),
            time_at_bank ?: 0,
            number_of_dependents ?: 0,
            address_2.toSafeString(),
            prev_county.toSafeString(),
            filter_loan_type?.map { it }.orEmpty(),
            currency.toSafeString(),
            other_expenses ?: 0,
            city.toSafeString(),
            switch_type.toSafeString(),
            supplier_id.toSafeString(),
            prev_postcode.toSafeString(),
            months_at_employer ?: 0,
            monthly_cost?.toAmount() ?: Amount(),
            address_1.toSafeString(),
            prev_months_at_address ?: 0,
            exclude_lender_fees ?: false,
            income_pay_frequency.toSafeString(),
            rental_mortgage_payment?.toAmount() ?: Amount(),
            has_pension ?: false,
            pre_approved_only ?: false,
            prev_city.toSafeString(),
            marital_status.toSafeString())
    }

    companion object {
        /**
         * Builds a placeholder where every field has a non-null value, so none of the null
         * fallbacks in toLoanParameter() are used on it.
         */
        fun empty(): LoanParameterRaw {
            // Values are given by position in this class's declaration order, with text fields set
            // to String.empty(). Inserting or reordering a property in the constructor means this
            // list must be changed to match.
            return LoanParameterRaw(String.empty(), 
                String.empty(),
                String.empty(),
                String.empty(),
                0,
                0,
                emptyList(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                0,
                0,
                String.empty(),
                0,
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                0,
                AmountRaw.empty(),
                String.empty(),
                0,
                0,
                String.empty(),
                String.empty(),
                emptyList(),
                String.empty(),
                0,
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                0,
                AmountRaw.empty(),
                String.empty(),
                0,
                false,
                String.empty(),
                AmountRaw.empty(),
                false,
                false,
                String.empty(),
                String.empty())
        }
    }
}
