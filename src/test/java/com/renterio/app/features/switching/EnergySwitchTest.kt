package com.renterio.app.features.switching

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.renterio.app.R
import com.renterio.app.features.switching.models.energy.InfoQuestionType
import com.renterio.app.features.switching.models.energy.Questions
import com.renterio.app.features.switching.view.models.DirectDebitPaymentDay
import com.renterio.app.features.switching.view.views.fragments.energy.ConfirmSwitchFragment
import com.renterio.app.features.switching.view.views.fragments.energy.EnergyAboutYourHomeFragment
import com.renterio.app.features.switching.view.views.fragments.energy.EnergyRecommendationFragment
import com.renterio.app.features.switching.view.views.fragments.energy.EnergyRecommendationFragmentArgs
import com.renterio.app.features.switching.view.views.fragments.energy.EnergySupplierQuoteFragment
import com.renterio.app.features.switching.view.views.fragments.energy.QuestionsFragment
import com.renterio.app.features.switching.view.views.fragments.energy.SuccessSwitchFragment
import com.renterio.app.features.switching.view.views.fragments.energy.SuccessSwitchFragmentArgs
import com.renterio.app.features.switching.view.viewmodels.energy.EnergySupplierQuoteViewModel
import com.renterio.app.features.switching.view.viewmodels.energy.QuestionsViewModel
import com.renterio.app.http
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnergySwitchTest {

    @After
    fun tearDown() = stopApp()

    private fun Fragment.allTexts(): List<String> =
        view?.texts().orEmpty().filter { it.isShown }.map { it.text.toString() } + childFragmentManager.fragments.flatMap { it.allTexts() }

    private fun Fragment.find(id: Int): View? =
        view?.findViewById<View>(id)?.takeIf { it.isShown } ?: childFragmentManager.fragments.firstNotNullOfOrNull { it.find(id) }

    @Test
    fun theHomeIsMovedTheQuoteAnsweredAndTheSwitchPosted() {
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment!!
        host.navController.navigate(R.id.nav_graph_switching, EnergyRecommendationFragmentArgs(recommendationId = "energy-rec-1").toBundle())
        // About your home opens with the current tariff, which the quote's model fetches as it opens.
        settleUntil { shown().allTexts().any { it.contains("Green Fix 24") } && shown().childFragmentManager.fragments.filterIsInstance<EnergySupplierQuoteFragment>().all { EnergySupplierQuoteViewModel::class.java.getDeclaredField("energyTariffGroup").apply { isAccessible = true }.get(ViewModelProvider(it)[EnergySupplierQuoteViewModel::class.java]) != null } }

        // About your home shows the home's details; an address found by its postcode is handed back to it.
        shown().find(R.id.cnt_about_your_home)!!.performClick()
        settleUntil { shown() is EnergyAboutYourHomeFragment && shown().allTexts().any { it.contains("SW1A 1AA") } }
        shown().find(R.id.pmr_address)!!.performClick()
        settleUntil { shown().find(R.id.et_postcode) != null }
        (shown().find(R.id.et_postcode) as EditText).setText("M1 1AE")
        shown().find(R.id.mb_find_my_address)!!.performClick()
        settleUntil { shown().allTexts().any { it == "1 addresses found for M1 1AE" } }
        (shown().find(R.id.rv_addresses) as RecyclerView).getChildAt(0).performClick()
        settleUntil { shown() is EnergyAboutYourHomeFragment && shown().allTexts().any { it.contains("M1 1AE") } }
        host.navController.popBackStack(R.id.energyRecommendationFragment, false)
        settleUntil { shown() is EnergyRecommendationFragment && shown().find(R.id.mb_continue) != null }

        shown().find(R.id.mb_continue)!!.performClick()
        // Each personal question is the hint of its row's input.
        fun questionHints() = (shown().find(R.id.rv_personal_questions) as? RecyclerView)?.let { rows ->
            (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextInputLayout>(R.id.til)?.hint?.toString() }
        }.orEmpty()
        settleUntil { shown() is QuestionsFragment && questionHints().any { it.contains("How many people") } }
        assertTrue(questionHints().toString(), questionHints().any { it.contains("How many people") })
        val questions = ViewModelProvider(shown())[QuestionsViewModel::class.java]
        val occupancy = (questions.questions as MutableLiveData<Questions>).value!!.infoQuestions.first { it.type == InfoQuestionType.QUESTION }
        questions.checkQuestionResponse(occupancy, occupancy.optionsList!!.first())
        questions.infoQuestionTextChanged(InfoQuestionType.PHONE, "07700 900123")
        questions.securityQuestionTextChanged("maidenName", "Smith")
        questions.directDebitDaySelected(DirectDebitPaymentDay(R.string.firstKey, 1))
        questions.continueClicked()
        settleUntil { shown() is ConfirmSwitchFragment }
        shown().find(R.id.mb_done)!!.performClick()
        var switches = ""
        settleUntil { switches = http("GET", "/v1/switching/switches"); switches.contains("quote-201") }
        assertTrue(switches, switches.contains("\"phone_number\":\"07700 900123\"") && switches.contains("\"dd_payment_day\":1"))
        // The switch's success screen, with the new supplier.
        settleUntil { shown() is SuccessSwitchFragment }
        assertTrue(shown().arguments.toString(), SuccessSwitchFragmentArgs.fromBundle(shown().requireArguments()).provider == "Green Spark Energy")
    }
}
