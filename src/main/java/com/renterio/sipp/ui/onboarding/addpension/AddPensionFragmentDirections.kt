/*
 * Describes the single navigation action from the add-pension screen to the provider chooser,
 * packing the provider names into a fresh Bundle on each access under the key "pensionProviders".
 */
package com.renterio.sipp.ui.onboarding.addpension

import android.os.Bundle
import androidx.navigation.NavDirections
import app.res.ViewIds

class AddPensionFragmentDirections private constructor() {

    data class ActionAddAPensionFragmentToChoosePensionProviderFragment(
        val pensionProviders: Array<String>,
    ) : NavDirections {
        override val actionId: Int
            get() = ViewIds.action_addAPensionFragment_to_choosePensionProviderFragment

        override val arguments: Bundle
            get() = Bundle()
                .apply { putStringArray("pensionProviders", pensionProviders) }
    }

    companion object
}
