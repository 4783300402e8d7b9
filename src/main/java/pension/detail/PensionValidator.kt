/*
 * Checks a pension detail for a blank provider, policy number and value, and gives back either
 * every blank field or the unchanged detail.
 */
package pension.detail

import com.renterio.core.Either
import com.renterio.sipp.domain.models.PensionDetail

object PensionValidator {
    fun validate(pension: PensionDetail): Either<List<PensionField>, PensionDetail> {
        val fields = buildList<PensionField> {
            if (pension.pensionProvider.isBlank()) add(PensionField.ProviderField)
            if (pension.policyNumber.isBlank()) add(PensionField.PolicyNumberField)
            if (pension.pensionValue.isBlank()) add(PensionField.ValueField)
        }
        // Fields are collected in provider, policy number, value order, so a blank provider and
        // value give Left([ProviderField, ValueField]).
        return if (fields.isEmpty()) Either.Right(pension) else Either.Left(fields)
    }
}
