/*
 * Holds the mood screen's state: the use cases the callbacks call, the id of the rule being
 * edited, the current rule and a stream of update outcomes.
 */
package com.renterio.savers_impl.ui.automatic.mood

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.savers.domain.models.AutomaticSavingRule
import com.renterio.savers.domain.models.SavingRuleMood
import com.renterio.savers.domain.usecases.GetSavingRulesUseCase
import com.renterio.savers.domain.usecases.UpdateSavingRuleUseCase
import com.renterio.sharedprefs.SharedPrefsRepository
import livedata.UnicastLiveData

class MoodViewModel(
    val getSavingRulesUseCase: GetSavingRulesUseCase,
    val updateSavingRulesUseCase:UpdateSavingRuleUseCase,
    val sharedPrefsRepository: SharedPrefsRepository
): ViewModel() {
    /**
     * Null at start; SavingRuleCallback sets it from each successfully saved rule, and
     * MoodCallback sends no update while it is null.
     */
    var selectedRuleId:String? = null
    /**
     * Starts as a rule in NORMAL mood, so the screen has a value before any rule is saved.
     */
    val currentRule  = MutableLiveData(
        AutomaticSavingRule(currentMood = SavingRuleMood.NORMAL)
    )
    val state: UnicastLiveData<MoodState> = UnicastLiveData()
    val defaultName by lazy { "" }
}
