/*
 * Fills the edit form from a stored RegularExpense, replacing the whole RegularInfo at once and
 * turning on the delete option.
 */
package com.renterio.regulars_impl.ui.viewmodels

import com.renterio.regulars.domain.models.RegularExpense
import com.renterio.regulars_impl.ui.models.CategoryView
import com.renterio.regulars_impl.ui.models.RegularInfo
import com.renterio.regulars_impl.ui.models.RegularityEnumView
import com.renterio.utilities.datetime.SimpleDate
import kotlinx.coroutines.flow.update
import app.resources2.StringResourceIds

internal class InitRegularAction(
    private val viewModel: EditRegularViewModel,
) : suspend (RegularExpense) -> Unit {

    override suspend fun invoke(expense: RegularExpense) {
        // The form is rebuilt rather than copied, so no earlier input survives. amountInput is the
        // text of the stored amount, so the field starts in step with amount. The stored date
        // string goes through SimpleDate.parse. Category and regularity are mapped to their view
        // types, and title becomes the edit-screen string key.
        viewModel.mutableState.update { state ->
            state.copy(
                regularInfo = RegularInfo(
                    name = expense.label,
                    amount = expense.forecastAmount,
                    amountInput = expense.forecastAmount.amount.toString(),
                    forecastDate = SimpleDate.parse(expense.forecastAmountDate),
                    categoryView = CategoryView.fromCategory(expense.category),
                    frequency = RegularityEnumView.fromRegularityEnum(expense.regularity),
                    title = StringResourceIds.editRegularTitleKey,
                ),
                canDelete = true,
            )
        }
    }

}
