/*
 * Either packs one captured value into a Koin parameter holder, runs it as a callback, or works
 * out a toolbar elevation, with the integer type choosing which. invoke casts module to the class
 * that type expects.
 */
package com.renterio.home.ui.home

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.dp
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.user_overview.domain.models.UserOverviewCardStatus
import com.renterio.user_overview.domain.models.UserOverviewCryptoStatus
import androidx.compose.material.AppBarDefaults
import org.koin.core.parameter.parametersOf

class ArgumentSupplier(
    private val module: Any?,
    private val type: Int,
) : () -> Any {
    /**
     * Any type above 3 falls to the scroll branch, so module must then be a ScrollState. A module
     * of the wrong class for its type throws ClassCastException.
     */
    override fun invoke():Any = when (type) {
        0 -> parametersOf(module as UserOverviewCryptoStatus)
        1 -> parametersOf(module as SavingRuleType)
        2 -> parametersOf(module as UserOverviewCardStatus?)
        3 -> (module as () -> Unit).invoke()
        // spacing is only shown once the content has been scrolled
        else -> if ((module as ScrollState).value > 0) AppBarDefaults.TopAppBarElevation else 0.dp
    }
}
