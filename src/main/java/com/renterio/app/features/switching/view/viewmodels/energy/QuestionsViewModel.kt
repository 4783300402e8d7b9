/*
 * Backs an energy-switching questions screen. It loads the questions through the use case, keeps
 * the user's answers in one RecommendationSwitch seeded from the navigation data, and turns
 * questions plus answers into view lists through MediatorLiveData. Every input method replaces the
 * answers object with a copy. That new value makes the mediators and directDebitDay recompute.
 * Navigation and effects go out as one-shot events, and continueClicked validates the answers
 * before navigating with them and the questions' whatsNext.
 */
package com.renterio.app.features.switching.view.viewmodels.energy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.app.features.switching.models.energy.InfoQuestion
import com.renterio.app.features.switching.models.energy.InfoQuestionAnswer
import com.renterio.app.features.switching.models.energy.InfoQuestionOption
import com.renterio.app.features.switching.models.energy.InfoQuestionType
import com.renterio.app.features.switching.models.energy.Questions
import com.renterio.app.features.switching.models.energy.RecommendationSwitch
import com.renterio.app.features.switching.models.energy.RecommendationSwitchValidator
import com.renterio.app.features.switching.models.energy.SecurityQuestionAnswer
import com.renterio.app.features.switching.usecase.energy.GetQuestionsUseCase
import com.renterio.app.features.switching.view.models.AddressView
import com.renterio.app.features.switching.view.models.DirectDebitPaymentDay
import com.renterio.app.features.switching.view.models.directDebitPaymentDaysAlternative
import com.renterio.app.features.switching.view.models.energy.PersonalQuestionView
import com.renterio.app.features.switching.view.models.energy.QuestionsAddressView
import com.renterio.app.features.switching.view.models.energy.QuestionsEffect
import com.renterio.app.features.switching.view.models.energy.QuestionsNavigation
import com.renterio.app.features.switching.view.models.energy.QuestionsNavigationData
import com.renterio.app.features.switching.view.models.energy.RecommendationInfoView
import com.renterio.app.features.switching.view.models.energy.SecurityQuestionView
import com.renterio.platform.viewmodel.SingleActionLiveData
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Suppress("MemberVisibilityCanBePrivate", "TooManyFunctions")
class QuestionsViewModel(
    private val navigationData: QuestionsNavigationData
) : ViewModel(), KoinComponent {

    //region properties
    private val getQuestionsUseCase: GetQuestionsUseCase by inject()

    /**
     * Stays empty until getQuestionInfo succeeds. Every questions.map value below and both
     * mediators wait on it, so nothing question-derived is emitted before loading.
     */
    internal val questions = MutableLiveData<Questions>()
    /**
     * Holds the answers gathered so far. It starts non-null with the quote, provider and saving
     * from navigation, and each later change assigns a copy of the current value.
     */
    val responses = MutableLiveData(
        RecommendationSwitch(
            quoteId = navigationData.quoteId,
            providerName = navigationData.supplierName,
            savedAmount = navigationData.annualSaving
        )
    )
    val navigation: SingleActionLiveData<QuestionsNavigation> = SingleActionLiveData()
    val effect: SingleLiveEvent<QuestionsEffect> = SingleLiveEvent()

    val personalQuestionsList: MediatorLiveData<List<PersonalQuestionView>> = MediatorLiveData()
    val securityQuestionsList: MediatorLiveData<List<SecurityQuestionView>> = MediatorLiveData()

    /**
     * Kotlin runs initializers in textual order, so this block must stay below the mediator
     * fields; moved above them it would find them unset.
     */
    init {
        initMediatorPersonalQuestionsAndResponses()
        initMediatorSecurityQuestionsAndResponses()
    }

    /**
     * Shows the security section title when there are security questions or a membership is
     * needed, even when only the membership applies.
     */
    val hasSecurityTitle: LiveData<Boolean> =
        questions.map { it.securityQuestions.isNotEmpty() || it.hasMembership }
    val hasSecurityQuestions: LiveData<Boolean> =
        questions.map { it.securityQuestions.isNotEmpty() }
    val hasMembership: LiveData<Boolean> = questions.map { it.hasMembership }
    val needsDirectDebit: LiveData<Boolean> = questions.map { it.needsDirectDebitDay }
    /**
     * Starts hidden and is changed only by onSwitchMembership.
     */
    val hasVisibleMembershipId = MutableLiveData(false)

    val needsAddress: LiveData<Boolean> = questions.map { it.hasAddress }
    /**
     * Seeded with the navigation postcode and the "more than three years" choice. Only
     * selectAddressDuration changes it.
     */
    val previousAddress by lazy {
        MutableLiveData(
            QuestionsAddressView(
                previousAddress = navigationData.addressPostalCode,
                addressMoreThanThreeYears = true
            )
        )
    }

    val recommendationInfo: LiveData<RecommendationInfoView> by lazy {
        MutableLiveData(
            RecommendationInfoView(
                supplierName = navigationData.supplierName,
                supplierLogo = navigationData.supplierLogo,
                annualSaving = navigationData.annualSaving,
                paymentCost = navigationData.paymentCost,
                tariffDescription = navigationData.tariffDescription
            )
        )
    }

    private val directDebitDays = directDebitPaymentDaysAlternative

    /**
     * Maps the stored day number to a payment day. If none matches, for example before any day is
     * stored, it takes the first day and writes it back through directDebitDaySelected. That write
     * triggers this map again, and the second pass finds the stored day, so the write-back happens
     * once.
     */
    val directDebitDay: LiveData<DirectDebitPaymentDay> =
        responses.map { selectedDay ->
            directDebitDays.firstOrNull {
                it.dayNumber == selectedDay.ddPaymentDay
            } ?: directDebitDays.first().also {
                directDebitDaySelected(it)
            }
        }

    val failureLiveData = MutableLiveData<Failure>()

    //endregion properties

    //region quest and respon merge
    private fun initMediatorPersonalQuestionsAndResponses() {

        // Changes the matching view in place. It matches on both type and id and sets the selected
        // option and value; answers without a matching view are ignored.
        fun List<PersonalQuestionView>.updateWithAnswer(response: InfoQuestionAnswer) {
            this.firstOrNull { it.type == response.type && it.id == response.id }
                ?.let {
                    it.selectedOption = response.selectedOption
                    it.selectedValue = response.value
                }
        }

        // Builds fresh views from the loaded questions and lays any answers already stored over
        // them, so earlier answers survive a reload of the questions.
        personalQuestionsList.addSource(questions) { questions ->
            val questionsList = questions.infoQuestions.map {
                PersonalQuestionView.fromModel(it)
            }
            responses.value?.listQuestions?.forEach {
                questionsList.updateWithAnswer(it)
            }
            // Phone question goes first; the rest keep the order the questions came in.
            personalQuestionsList.value = questionsList.sortByPhoneDescending()
        }

        // Does nothing until questions are loaded. After that it rebuilds every view from the
        // models on each answer change, so views never keep a selection the answers no longer
        // hold.
        personalQuestionsList.addSource(responses) {
            if (questions.value != null) {
                val questionsList = questions.value!!.infoQuestions.map { PersonalQuestionView.fromModel(it) }
                it?.listQuestions?.forEach { response ->
                    questionsList.updateWithAnswer(response)
                }
                personalQuestionsList.value = questionsList.sortByPhoneDescending()
            }
        }
    }

    private fun initMediatorSecurityQuestionsAndResponses() {

        // Matches on id only and copies the typed answer into the first such view.
        fun List<SecurityQuestionView>.updateWithAnswer(response: SecurityQuestionAnswer) {
            this.firstOrNull { it.id == response.id }?.let {
                it.selectedValue = response.answer
            }
        }
        val securityQuestionView = questions.map { it.securityQuestions.map { SecurityQuestionView.fromModel(it) } }

        // Same merge as for personal questions, without reordering.
        securityQuestionsList.addSource(questions) { questions ->
            val questionsList = questions.securityQuestions.map { SecurityQuestionView.fromModel(it) }
            responses.value?.securityAnswers?.forEach {
                questionsList.updateWithAnswer(it)
            }
            securityQuestionsList.value = questionsList
        }

        securityQuestionsList.addSource(responses) {
            if (questions.value != null) {
                val questionsList = questions.value!!.securityQuestions.map { SecurityQuestionView.fromModel(it) }
                it?.securityAnswers?.forEach { response ->
                    questionsList.updateWithAnswer(response)
                }
                securityQuestionsList.value = questionsList
            }
        }
    }

    /**
     * Sorts on a boolean key: false comes before true in natural order, so descending puts phone
     * entries first. The sort is stable, so the other entries keep their relative order.
     */
    private fun List<PersonalQuestionView>.sortByPhoneDescending(): List<PersonalQuestionView> {
        return sortedByDescending { it.type == InfoQuestionType.PHONE }
    }

    //endregion quest and respon merge

    //region response update
    fun getQuestionInfo() {

        // Loading is posted before the request starts so the screen can show progress while it
        // runs.
        effect.postValue(QuestionsEffect.Loading)

        val params = GetQuestionsUseCase.Params(
            enquiryId = navigationData.enquiryId,
            tariffId = navigationData.tariffId
        )

        getQuestionsUseCase.invoke(params, viewModelScope) {
            it.onSuccess {
                effect.postValue(QuestionsEffect.Success)
                questions.value = it
            }.onFailure {
                // The failure is stored for the screen to read, then the Failure effect is posted.
                failureLiveData.postValue(it)
                effect.postValue(QuestionsEffect.Failure)
            }
        }
    }

    fun onBackPressed() {
        navigation.value = QuestionsNavigation.GoBack
    }

    fun onSwitchMembership(switchOn: Boolean) {
        hasVisibleMembershipId.postValue(switchOn)
    }

    fun infoOptionsClickListener(infoQuestion: InfoQuestion) {
        navigation.value = QuestionsNavigation.SelectOption(infoQuestion)
    }

    /**
     * Only phone text is saved, under the fixed id "phone". Text for any other type is dropped
     * here.
     */
    fun infoQuestionTextChanged(type: InfoQuestionType, value: String) {
        if (type == InfoQuestionType.PHONE) {
            saveQuestionResponse("phone", InfoQuestionType.PHONE, value, null)
        }
    }

    /**
     * Both the question and the chosen option must be present. Otherwise the call is ignored.
     */
    fun checkQuestionResponse(question: InfoQuestion?, option: InfoQuestionOption?) {
        if (question != null && option != null) {
            saveQuestionResponse(question.id, question.type, null, option)
        }
    }

    private fun saveQuestionResponse(
        id: String,
        type: InfoQuestionType,
        value: String?,
        option: InfoQuestionOption?
    ) {
        // Replaces by id. Any earlier answer with this id is removed and the new one is appended.
        // For example, [a, phone] with phone edited becomes [a, phone'], while [phone, a] becomes
        // [a, phone']. Text answers carry a value and a null option; option answers carry the
        // reverse.
        val mutableListQuestions = responses.value?.listQuestions?.toMutableList() ?: mutableListOf()
        val mutableAnswers = mutableListQuestions.filter { it.id != id }.toMutableList()
        mutableAnswers.add(
            InfoQuestionAnswer(
                id = id,
                type = type,
                value = value,
                selectedOption = option
            )
        )
        // This assignment makes both mediators and directDebitDay recompute.
        responses.value = responses.value?.copy(listQuestions = mutableAnswers)
    }

    /**
     * Same replace-by-id rule as saveQuestionResponse, but for the security answers list.
     */
    fun securityQuestionTextChanged(id: String, value: String) {
        val mutableListQuestions = responses.value?.securityAnswers?.toMutableList() ?: mutableListOf()
        val mutableAnswers = mutableListQuestions.filter { it.id != id }.toMutableList()
        mutableAnswers.add(
            SecurityQuestionAnswer(id = id, answer = value)
        )
        responses.value = responses.value?.copy(securityAnswers = mutableAnswers)
    }

    fun updateMembershipCard(membership: String) {
        // Overwrites any earlier membership number. This does not depend on whether the membership
        // field is visible.
        responses.value = responses.value?.copy(membershipNumber = membership)
    }

    fun continueClicked() {
        // Gets the raw values, either of which may be null. The !! below assumes both are set once
        // validation passes.
        val validator = RecommendationSwitchValidator(responses.value, questions.value)
        if (validator.isValid()) {
            navigation.value = QuestionsNavigation.Next(responses.value!!, questions.value!!.whatsNext)
        } else {
            effect.postValue(QuestionsEffect.ValidationError)
        }
    }

    fun selectAddress() {
        // Uses setValue rather than postValue, so it is delivered at once when called on the main
        // thread.
        effect.value = QuestionsEffect.SelectAddress
    }

    fun selectAddressDuration(moreThanThreeYears: Boolean) {
        // Stores the duration choice. Only "less than three years" goes on to open the
        // previous-address picker.
        previousAddress.value = previousAddress.value?.copy(addressMoreThanThreeYears = moreThanThreeYears)
        if (!moreThanThreeYears) {
            navigation.value = QuestionsNavigation.SelectPreviousAddress
        }
    }

    /**
     * A null address, such as a cancelled pick, leaves the answers unchanged.
     */
    fun setPreviousAddress(addressView: AddressView?) {
        addressView?.let {
            responses.value = responses.value?.copy(previousAddress = it.toModel())
        }
    }

    fun directDebitDaySelected(day: DirectDebitPaymentDay) {
        // Stores only the day number. directDebitDay maps it back to the full day.
        responses.value = responses.value?.copy(ddPaymentDay = day.dayNumber)
    }

    fun selectDirectDebitClicked() {
        // Hands the whole list of payment days to the screen so it can offer them.
        effect.postValue(QuestionsEffect.SelectDirectDebit(directDebitDays))
    }

    //endregion response update
}
