/*
 * Groups one-off effects for the regulars screen: a no-regulars signal, a failure, and a closed
 * set of navigation targets, one carrying the selected regular's id.
 */
package com.renterio.app.features.budgetcontrol.view.model

object BudgetControlYourRegularsView{
    sealed class Effect {
        object NoRegulars : Effect()
        object Failure: Effect()
        sealed class NavigateTo: Effect(){
            object GoBack: NavigateTo()
            object OtherExpenses: NavigateTo()
            object CreateNewRegular: NavigateTo()
            data class RegularDetails(val regularId: String): NavigateTo()
        }
    }
}
