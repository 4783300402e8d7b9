/*
 * Shows addresses handed over at construction, together with a title and a count derived from
 * them, and turns the user's pick into navigation. The list, the count and the title are fixed
 * when first read. Where a pick leads depends only on isEdit.
 */
package com.renterio.app.features.switching.view.viewmodels.energy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renterio.app.features.switching.view.models.AddressCount
import com.renterio.app.features.switching.view.models.AddressTitle
import com.renterio.app.features.switching.view.models.AddressView
import com.renterio.app.features.switching.view.models.energy.AddressViewList
import com.renterio.app.features.switching.view.models.energy.SelectAddressNavigation
import com.renterio.platform.viewmodel.SingleLiveEvent

import org.koin.core.component.KoinComponent

class SelectAddressViewModel(private val addressViewList: AddressViewList, private val isEdit: Boolean) : ViewModel(), KoinComponent {


    val selectAddressNavigation = SingleLiveEvent<SelectAddressNavigation>()

    val addressTitleLiveData: MutableLiveData<AddressTitle> by lazy {
        MutableLiveData(AddressTitle(isEdit))
    }

    val addressViewListLiveData: MutableLiveData<List<AddressView>> by lazy {
        MutableLiveData(addressViewList.list)
    }

    val addressAddressCountLiveData: MutableLiveData<AddressCount> by lazy {
        // The count comes from the same AddressViewList as the displayed list, so the two agree.
        MutableLiveData(AddressCount.fromAddressViewList(addressViewList))
    }

    fun backPressed() {
        selectAddressNavigation.postValue(SelectAddressNavigation.GoBack)
    }

    /**
     * When isEdit is true, the selected AddressView goes to EnergyAboutYourHome. Otherwise it goes
     * to GoToQuestions.
     */
    fun onAddressSelected(addressView: AddressView) = when (isEdit) {
        true -> selectAddressNavigation.postValue(SelectAddressNavigation.EnergyAboutYourHome(addressView))
        false -> selectAddressNavigation.postValue(SelectAddressNavigation.GoToQuestions(addressView))
    }
}
