/*
 * Loads regular expenses through a use case, turns each into a RegularExpenseView and publishes
 * the list for the screen. Clicks on back, help, add and list items become one-shot Effect values
 * for navigation or help. Nothing loads at construction, so fetchRegulars must be called before
 * the list has any value.
 */
package com.renterio.app.features.regulars.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.regulars.model.RegularExpense
import com.renterio.app.features.regulars.usecase.GetRegularsUseCase
import com.renterio.app.features.regulars.view.model.RegularExpenseView
import com.renterio.app.features.regulars.view.model.RegularsView.Effect
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onSuccess
import com.renterio.utilities.toSafeString

class RegularsViewModel(
        val getRegularsUseCase: GetRegularsUseCase
) : ViewModel() {

    val regularsListLiveData = MutableLiveData<List<RegularExpenseView>>()
    val effect = SingleLiveEvent<Effect>()

    fun fetchRegulars() {
        // The use case gets viewModelScope, so its work is cancelled when this ViewModel is
        // cleared. Only a success result is handled, so a failure leaves the current list as it
        // was.
        getRegularsUseCase(viewModelScope) {
            it.onSuccess { list ->
                showRegulars(list)
            }
        }
    }

    fun showRegulars(regulars: List<RegularExpense>) {
        val list = regulars.map {
            RegularExpenseView.fromRegularExpense(it)
        }
        // postValue can be called from any thread, so it does not matter which thread the use-case
        // callback runs on.
        regularsListLiveData.postValue(list)
    }

    fun onBackClicked() {
        // Effect handlers assign value directly, which LiveData only allows on the main thread,
        // where click handlers run.
        effect.value = Effect.NavigateTo.GoBack
    }

    fun onOpenHelpClicked() {
        effect.value = Effect.ShowHelp
    }

    fun onItemClicked(id: String) {
        effect.value = Effect.NavigateTo.RegularDetails(id.toSafeString())
    }

    fun onAddRegularsClicked() {
        effect.value = Effect.NavigateTo.CreateNewRegular
    }
}
