package com.renterio.investments.onBoarding.ui.step.nationalities

import android.os.Bundle
import com.renterio.nationalities.domain.model.Nationality
import kotlinx.coroutines.flow.update

/**
 * Handles the result sent back by the nationality picker
 */
internal class NationalitiesResultListener(private val same: NationalitiesFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        /** We need two values to handle correctly the list of nationalities to add:
         * [nationality] is a nationality from our account type to add to the list or to
         * replace [previousNationality]
         * [previousNationality] is a nationality added in the list but we need to know which
         * one in case of a change
         */
        val isNationalitySelected: Boolean? =
            result.getSerializable("nationality_selected") as? Boolean
        // Each cast gives null when the key is absent or holds another type.
        val nationality = result.getSerializable("nationality") as? Nationality
        val previousNationality = result.getSerializable("result_companion") as? PreviousNationality

        // IMPORTANT: do not unwrap isNationalitySelected safely
        // We use 'null' value to determine if the user closed the screen without user interaction (false value) or a
        // nationality has been selected (true value)
        if (isNationalitySelected != null) {
            val viewModel = same.viewModel
            // A selection with no readable nationality falls through to the empty-list check
            // below.
            if (isNationalitySelected && nationality != null) {
                viewModel.state.update {
                    val updatedList = when {
                        // Append when there is nothing to replace, e.g. ["GB"] plus "FR" gives
                        // ["GB", "FR"].
                        previousNationality?.code == null || !it.selectedNationalities.contains(previousNationality.code) -> {
                            it.selectedNationalities + nationality.code
                        }
                        // Replace the previously chosen nationality
                        else -> {
                            // Replacing keeps order and size: ["GB", "FR"] with previous "FR" and
                            // pick "DE" gives ["GB", "DE"].
                            it.selectedNationalities.map { code ->
                                if (code == previousNationality.code) nationality.code else code
                            }
                        }
                    }
                    // The add button stays visible only while fewer than two codes are listed: one
                    // code shows it, two hide it.
                    it.copy(
                        selectedNationalities = updatedList,
                        shouldShowAddNationalitiesButton = updatedList.size < 2,
                    )
                }
            } else if (viewModel.state.value.selectedNationalities.isEmpty()) {
                // Nothing was picked and no nationality is in the list yet
                viewModel.emitEffect(NationalitiesEffect.Idle)
            }
        }
    }
}
