/*
 * Drives the screen shown after a savings goal is reached. initialize loads the account, which
 * decides the option list to publish. It also sends the request that marks the goal completed,
 * without reading that request's result. Each option tap is turned into a one-shot navigation
 * event, and the edit and withdraw targets use the pocket given to the constructor.
 */
package com.renterio.app.features.savings.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode.TRANSFER_TO_SAVINGS
import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawViewNavigationDetails
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.models.GoalCompleted
import com.renterio.app.features.savings.usecase.GetSingleAccountUseCase
import com.renterio.app.features.savings.usecase.SetGoalCompletedUseCase
import com.renterio.app.features.savings.view.models.AccountCreationShareableEnum
import com.renterio.app.features.savings.view.models.AccountCreationShareableEnum.INVESTOR
import com.renterio.app.features.savings.view.models.AccountCreationShareableEnum.RAINY_DAY
import com.renterio.app.features.savings.view.models.NextStepActionEnum
import com.renterio.app.features.savings.view.models.NextStepActionEnum.CLOSE
import com.renterio.app.features.savings.view.models.NextStepActionEnum.CREATE
import com.renterio.app.features.savings.view.models.NextStepActionEnum.GOAL_EDIT
import com.renterio.app.features.savings.view.models.NextStepActionEnum.INVESTMENTS
import com.renterio.app.features.savings.view.models.NextStepActionEnum.WITHDRAW
import com.renterio.app.features.savings.view.models.NextStepModel
import com.renterio.app.features.savings.view.models.NextStepNavigation
import com.renterio.app.features.savings.view.models.NextStepTypeEnum
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onSuccess

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GoalCompleteNextStepViewModel(private val pocket : Pocket): ViewModel(), KoinComponent{

    private val getSingleAccountUseCase: GetSingleAccountUseCase by inject()
    private val setGoalCompletedUseCase: SetGoalCompletedUseCase by inject()

    val goalCompletedOptionsLiveData = MutableLiveData<List<NextStepModel>>()
    val goalCompletedNextActionLiveData = SingleLiveEvent<NextStepNavigation>()

    fun initialize() {
        getAccount()
        setGoalCompleted()
    }

    private fun getAccount(){
        // Only success is handled. On failure no option list is posted, so
        // goalCompletedOptionsLiveData keeps whatever value it had, or none.
        getSingleAccountUseCase.invoke(GetSingleAccountUseCase.Params(pocket.id), viewModelScope) {
            it.onSuccess(::showNextStepsForPocket)
        }
    }

    private fun setGoalCompleted(){
        // Sends GoalCompleted with the pocket id and true. No result handler is passed, so a
        // failure here never reaches the view.
        setGoalCompletedUseCase.invoke(SetGoalCompletedUseCase.Params(GoalCompleted(pocket.id, true)), viewModelScope)
    }

    /**
     * The account purpose string is mapped to a category. RAINY_DAY gives the EMERGENCY list and
     * INVESTOR gives the INVESTOR list. Every other category getFromString returns falls to the
     * GENERIC list.
     */
    fun showNextStepsForPocket(account: Account){
        // Take the GoalCategory and show the appropriate editorial based on it
        val goalCategory = AccountCreationShareableEnum.getFromString(account.purpose)
        when(goalCategory){
            RAINY_DAY -> showRainyDayOptions()
            INVESTOR -> showInvestorOptions()
           else -> showOtherOptions()
        }
    }

    private fun showOtherOptions(){
        // postValue lets this run off the main thread. A later post replaces an earlier one that
        // has not been delivered yet.
        goalCompletedOptionsLiveData.postValue(NextStepModel.getList(NextStepTypeEnum.GENERIC))
    }

    private fun showRainyDayOptions(){
        goalCompletedOptionsLiveData.postValue(NextStepModel.getList(NextStepTypeEnum.EMERGENCY))
    }

    private fun showInvestorOptions(){
        goalCompletedOptionsLiveData.postValue(NextStepModel.getList(NextStepTypeEnum.INVESTOR))
    }

    fun onOptionClicked(type: NextStepActionEnum){
        // This is set directly rather than posted, so it must be called on the main thread.
        goalCompletedNextActionLiveData.value = getNextNavigationAction(type)
    }

    private fun getNextNavigationAction(type: NextStepActionEnum): NextStepNavigation {
        // The when is an exhaustive expression over NextStepActionEnum with no else branch. A new
        // enum constant will not compile until it is mapped here. CLOSE, INVESTMENTS and CREATE
        // pass through unchanged as Generic, while GOAL_EDIT carries the whole pocket.
        return when(type){
            CLOSE -> NextStepNavigation.Generic(CLOSE)
            GOAL_EDIT -> NextStepNavigation.EditGoal(pocket)
            WITHDRAW -> getTransferToSavingsMode()
            INVESTMENTS -> NextStepNavigation.Generic(INVESTMENTS)
            CREATE -> NextStepNavigation.Generic(CREATE)
        }
    }

    private fun getTransferToSavingsMode(): NextStepNavigation.Withdraw {
        // WITHDRAW opens the withdraw flow in TRANSFER_TO_SAVINGS mode. It is built from this
        // pocket's id and its pocketAvailableAmount as given at construction, not from the freshly
        // loaded account.
        return NextStepNavigation.Withdraw(WithdrawViewNavigationDetails(pocket.id, pocket.pocketAvailableAmount, mode = TRANSFER_TO_SAVINGS))
    }
}
