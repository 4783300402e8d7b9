/*
 * Backs a screen that either edits an existing regular expense or creates a new one, depending on
 * whether `regularId` is null. `initialize` either loads the expense through `GetRegularUseCase`
 * and copies its values into private draft fields, or seeds those fields with defaults. Each draft
 * value is also pushed to a LiveData the view observes. UI callbacks then overwrite the drafts.
 * `saveRegular` bundles them into an `UpdatingRegular` and calls the update or create use case,
 * and every outcome is reported through `effect` or `editRegularStatusSingleLiveEvent`.
 * `initialize` has to finish filling the drafts before `saveRegular` runs, because the drafts are
 * `lateinit`.
 */
package com.renterio.app.features.regulars.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.R
import com.renterio.app.features.regulars.model.Category
import com.renterio.app.features.regulars.model.RegularExpense
import com.renterio.app.features.regulars.model.RegularityEnum
import com.renterio.app.features.regulars.model.UpdatingRegular
import com.renterio.app.features.regulars.usecase.CreateNewRegularUseCase
import com.renterio.app.features.regulars.usecase.DeleteRegularUseCase
import com.renterio.app.features.regulars.usecase.GetRegularUseCase
import com.renterio.app.features.regulars.usecase.UpdateRegularUseCase
import com.renterio.app.features.regulars.view.model.CategoryView
import com.renterio.app.features.regulars.view.model.EditRegularStatus
import com.renterio.app.features.regulars.view.model.EditRegularView
import com.renterio.app.features.regulars.view.model.RegularityEnumView
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.rest.utils.getCurrentTimemillis
import com.renterio.ui.utils.DateFormat
import com.renterio.ui.utils.SimpleDate
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import org.koin.core.component.KoinComponent

class EditRegularViewModel(
    private val regularId: String?,
    val getRegularUseCase: GetRegularUseCase,
    val updateRegularUseCase: UpdateRegularUseCase,
    val createNewRegularUseCase: CreateNewRegularUseCase,
    val deleteRegularUseCase: DeleteRegularUseCase,
) : ViewModel(), KoinComponent {

    /**
     * Draft values of the form. They are first assigned by the set* seeding methods, later
     * replaced by the user callbacks, and read together by `saveRegular`.
     */
    private lateinit var name: String
    private lateinit var amount: Amount
    private lateinit var category: Category
    private lateinit var regularity: RegularityEnum
    private lateinit var forecastDate: String

    val regularNameLiveData = SingleLiveEvent<String>()
    val amountLiveData = SingleLiveEvent<Amount>()
    val nextBillingDateLiveData = MutableLiveData<String>()
    val categoryLiveData = MutableLiveData<CategoryView>()
    val frequencyLiveData = MutableLiveData<RegularityEnumView>()
    val selectFrequencyDialogSingleLiveEvent = SingleLiveEvent<Boolean>()
    val selectDateSingleLiveEvent = SingleLiveEvent<SimpleDate>()
    val editRegularStatusSingleLiveEvent = SingleLiveEvent<EditRegularStatus>()

    /**
     * Screen state. The init methods post a State with `true`, a title string resource, and a
     * third flag that is true when editing and false when creating.
     */
    val state = MutableLiveData(EditRegularView.State())
    val effect = SingleLiveEvent<EditRegularView.Effect>()

    fun initialize() {
        // A non-null id means an existing regular is edited, so its data must be fetched first.
        // Otherwise defaults are used.
        regularId?.let {
            fetchRegulars(it)
        } ?: initNewRegular()
    }

    private fun fetchRegulars(regularId: String) {
        // The fields stay unassigned until this asynchronous result arrives. On failure nothing is
        // seeded and only the Failure effect is emitted.
        getRegularUseCase.invoke(params = regularId, viewModelScope, onResult = {
            it.onSuccess(::initRegular)
            it.onFailure {
                effect.value = EditRegularView.Effect.Failure
            }
        })
    }

    /**
     * Each setter assigns only while its field is still uninitialized. Calling this again keeps
     * the values already held, including user edits, and just re-publishes them.
     */
    fun initRegular(regularExpense: RegularExpense) {
        setName(regularExpense.label)
        setAmount(regularExpense.forecastAmount)
        setDate(regularExpense.forecastAmountDate)
        setCategory(regularExpense.category)
        setFrequency(regularExpense.regularity)
        state.postValue(
            EditRegularView.State(
                true,
                R.string.editRegularTitleKey,
                true
            )
        )
    }

    fun initNewRegular() {
        setEmptyName()
        setAmount(Amount())
        // The default next billing date is the current time, formatted with `SimpleDate`'s default
        // format.
        setDate(SimpleDate(getCurrentTimemillis()).toDateFormat())
        setCategory(CategoryView.BILLS.toCategory())
        setFrequency(RegularityEnum.MONTHLY)
        state.postValue(
            EditRegularView.State(
                true,
                R.string.maximiser_addRegularKey,
                false
            )
        )
    }

    private fun setEmptyName() {
        // Unlike `setName`, this posts nothing to `regularNameLiveData`, so a new regular's name
        // field receives no initial value.
        if (!this::name.isInitialized) {
            name = String.empty
        }
    }

    private fun setName(label: String) {
        if (!this::name.isInitialized) {
            name = label
        }
        regularNameLiveData.postValue(name)
    }

    private fun setAmount(forecastAmount: Amount) {
        if (!this::amount.isInitialized) {
            amount = forecastAmount
        }
        amountLiveData.postValue(amount)
    }

    private fun setDate(date: String) {
        if (!this::forecastDate.isInitialized) {
            forecastDate = date
        }
        nextBillingDateLiveData.postValue(forecastDate)
    }

    /**
     * Publishing goes through the `CategoryView` overload of `categorySelected`, which only posts
     * the view value.
     */
    private fun setCategory(category: Category) {
        if (!this::category.isInitialized) {
            this.category = category
        }
        categorySelected(CategoryView.fromCategory(this.category))
    }

    private fun setFrequency(regularity: RegularityEnum) {
        if (!this::regularity.isInitialized) {
            this.regularity = regularity
        }
        // `frequencySelected` reassigns the same value and posts its view form.
        frequencySelected(this.regularity)
    }

    /**
     * Throws `UninitializedPropertyAccessException` if any of the five drafts is unassigned, for
     * example before the fetch has returned or after it failed.
     */
    fun saveRegular() {
        val regular = UpdatingRegular(
            name,
            amount,
            category,
            regularity,
            forecastDate,
        )
        regularId?.let {
            updateRegular(it, regular)
        } ?: createNewRegular(regular)
    }

    private fun updateRegular(regularId: String, updatingRegular: UpdatingRegular) {
        val params = UpdateRegularUseCase.Params(regularId, updatingRegular)
        updateRegularUseCase.invoke(params, viewModelScope) {
            with(it) {
                onSuccess {
                    // A successful update navigates back through the shared `GoBack` effect.
                    backAction()
                }
                onFailure {
                    effect.value = EditRegularView.Effect.Failure
                }
            }
        }
    }

    private fun createNewRegular(updatingRegular: UpdatingRegular) {
        val params = CreateNewRegularUseCase.Params(updatingRegular)
        createNewRegularUseCase.invoke(params, viewModelScope) {
            with(it) {
                onSuccess {
                    backAction()
                }
                onFailure {
                    effect.value = EditRegularView.Effect.Failure
                }
            }
        }
    }

    fun onDeleteExpenseClicked() {
        // With no id there is nothing stored to delete, so the click is ignored.
        regularId?.let {
            val params = DeleteRegularUseCase.Params(it)
            deleteRegularUseCase.invoke(params, viewModelScope) {
                with(it) {
                    onSuccess {
                        // Delete uses its own navigation effect, distinct from the `GoBack` used
                        // after saving.
                        effect.value =
                            EditRegularView.Effect.NavigateTo.GoBackFromDelete
                    }
                    onFailure {
                        effect.value = EditRegularView.Effect.Failure
                    }
                }
            }
        }
    }

    fun backAction() = with(effect) {
        value = EditRegularView.Effect.NavigateTo.GoBack
    }

    fun openHelp() {
        effect.value = EditRegularView.Effect.NavigateTo.OpenHelp
    }

    fun selectDateClicked() {
        // This reads the displayed string rather than `forecastDate`. Since `postValue` applies
        // later on the main thread, a value posted just before may not be visible yet, and `""` is
        // passed when none is set.
        selectDateSingleLiveEvent.postValue(SimpleDate.fromString(nextBillingDateLiveData.value ?: ""))
    }

    fun selectFrequencyClicked() {
        selectFrequencyDialogSingleLiveEvent.postValue(true)
    }

    /**
     * Also called by the view with the dialog's choice. The draft and the displayed frequency
     * always change together here.
     */
    fun frequencySelected(regularity: RegularityEnum) {
        this.regularity = regularity
        frequencyLiveData.postValue(RegularityEnumView.fromRegularityEnum(regularity))
    }

    fun selectCategoryClicked() {
        effect.value = EditRegularView.Effect.NavigateTo.SelectCategory
    }
    /**
     * This overload only updates the display and leaves the draft `category` untouched.
     */
    fun categorySelected(categoryView: CategoryView) {
        categoryLiveData.postValue(categoryView)
    }

    /**
     * A null category is ignored. The field is assigned before calling `setCategory` because
     * `setCategory` would skip the assignment once the field is initialized, so it only
     * re-publishes.
     */
    fun categorySelected(category: Category?) {
        category?.let {
            this.category = it
            setCategory(it)
        }
    }
    fun dateSelected(currentSimpleDate: SimpleDate, nextBillingDate: SimpleDate) {
        // The comparison is strict, so today's date is rejected too. With current 10 May and
        // chosen 10 May, `DATE_EARLIER_THAN_TODAY` is posted and `forecastDate` keeps its old
        // value.
        if (nextBillingDate > currentSimpleDate) {
            this.forecastDate = nextBillingDate.toDateFormat(DateFormat.ISO8601_SIMPLE)
            nextBillingDateLiveData.postValue(forecastDate)
        } else {
            editRegularStatusSingleLiveEvent.postValue(EditRegularStatus.DATE_EARLIER_THAN_TODAY)
        }
    }

    /**
     * Derived from the displayed category, not the draft field. It falls back to a default
     * `Category()` when nothing has been posted.
     */
    fun getCategory() = categoryLiveData.value?.toCategory() ?: Category()

    fun nameChanged(name: String) {
        // A blank input such as "   " posts `EMPTY_NAME` and keeps the previous name, so saving
        // sends the last non-blank value.
        if (name.isBlank()) {
            editRegularStatusSingleLiveEvent.postValue(EditRegularStatus.EMPTY_NAME)
        } else {
            this.name = name
        }
    }


    fun amountChanged(amount: String) {
        // Checks run in order. "" or " " gives `EMPTY_AMOUNT`, "12,5" or "abc" gives
        // `WRONG_AMOUNT`, and "12.5" becomes `Amount(12.5)`. Kotlin parsing also accepts forms
        // like "1e3", which gives 1000.0. Rejected input leaves the previous amount.
        if (amount.isBlank()) {
            editRegularStatusSingleLiveEvent.postValue(EditRegularStatus.EMPTY_AMOUNT)
        } else if (amount.toDoubleOrNull() == null) {
            editRegularStatusSingleLiveEvent.postValue(EditRegularStatus.WRONG_AMOUNT)
        } else {
            // The qualified `this` is needed because the parameter `amount` shadows the property.
            this@EditRegularViewModel.amount = Amount(amount = amount.toDouble())
        }
    }

}
