/*
 * Shows one InfoQuestion's title and options and records which option the user picked. The
 * question is posted at init, and title and options are derived from it with map. They therefore
 * emit only while observed and only after that post lands.
 */
package com.renterio.app.features.switching.view.viewmodels.energy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import com.renterio.app.features.switching.models.energy.InfoQuestion
import com.renterio.app.features.switching.models.energy.InfoQuestionOption

import org.koin.core.component.KoinComponent

class InfoOptionsSelectorViewModel(infoQuestionParam: InfoQuestion) : ViewModel(), KoinComponent {

    private val infoQuestion = MutableLiveData<InfoQuestion>()

    val title: LiveData<String> = infoQuestion.map { it.title }

    val options: LiveData<List<InfoQuestionOption>> = infoQuestion.map { it.optionsList.orEmpty() }

    val selectedOption = MutableLiveData<InfoQuestionOption?>()


    init {
        infoQuestion.postValue(infoQuestionParam)
    }

    fun backPressed() {
        // Leaving without a choice selects the first option. If the question is not set yet or has
        // no options, null is posted.
        selectedOption.postValue(infoQuestion.value?.optionsList?.firstOrNull())
    }

    fun optionSelected(option: InfoQuestionOption) {
        selectedOption.postValue(option)
    }

}
