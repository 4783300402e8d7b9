/*
 * Supplies the one navigation action from the loading screen to the splitter intro screen. It
 * carries no arguments, and the private constructor leaves only the companion function for use.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

class AddInvestmentProductLoadingFragmentDirections private constructor() {
    companion object {
        fun actionAddInvestmentProductLoadingFragmentToSplitterIntroFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_addInvestmentProductLoadingFragment_to_splitterIntroFragment)
        }

    }
}
