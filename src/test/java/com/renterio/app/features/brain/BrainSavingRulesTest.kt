/*
 * Tests the brain's saving rules screens against the stub backend, from the rule list through
 * automatic saving, saving in the overdraft, the splitter, relink prompts and the 52 week
 * challenge with its upsell, to the pay day set-up. Each test signs in, reaches its screen by a
 * deep link or by tapping rows, then alternates taps with settleUntil waits on a view model value,
 * a view or the backend's JSON before asserting. Shared private helpers carry the common paths:
 * reaching the brain, walking to the pay day set-up, picking a monthly or weekly day, and
 * confirming the offered saving, after which the pay day rule is cut out of the backend's rules
 * and checked. tearDown stops the app after every test.
 */
package com.renterio.app.features.brain

import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.features.brain.view.fragment.AutomaticFragment
import com.renterio.app.features.brain.view.fragment.BrainFragment
import com.renterio.app.features.brain.view.fragment.FtwChallengeFragment
import com.renterio.app.features.brain.view.fragment.OverdraftFragment
import com.renterio.app.features.brain.view.fragment.PayDayChooseDayFragment
import com.renterio.app.features.brain.view.fragment.PayDayChooseMonthDayFragment
import com.renterio.app.features.brain.view.fragment.PayDayConfirmationFragment
import com.renterio.app.features.brain.view.fragment.PayDayEnterOwnAmountFragment
import com.renterio.app.features.brain.view.fragment.PayDayMainFragment
import com.renterio.app.features.brain.view.fragment.PayDaySetupFragment
import com.renterio.app.features.brain.view.fragment.PayDaysChooseAmountFragment
import com.renterio.app.features.brain.view.fragment.PayDaysChooseSpecificFragment
import com.renterio.app.features.brain.view.fragment.SplitterFragment
import com.renterio.app.features.brain.view.models.AutomaticSavingRuleState
import com.renterio.app.features.brain.view.models.FtwChallengeActionView
import com.renterio.app.features.brain.view.models.PayDaySetupViewEffect
import com.renterio.app.features.brain.view.viewmodels.BrainViewModel
import com.renterio.app.features.brain.view.viewmodels.FtwChallengeViewModel
import com.renterio.app.features.brain.view.viewmodels.PayDayMainViewModel
import com.renterio.app.features.brain.view.viewmodels.PayDaySetupViewModel
import com.renterio.app.features.brain.view.viewmodels.SavingRulesViewModel
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.subscription.view.fragments.SubscriptionsOptionsFragment
import com.renterio.app.features.subscription.view.fragments.SubscriptionsOptionsFragmentArgs
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import com.renterio.app.http
import com.renterio.app.laidOutRows
import com.renterio.app.linkABank
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.ui.views.PlumMaterialSwitch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class BrainSavingRulesTest {

    @After
    fun tearDown() = stopApp()

    /**
     * Starts the app signed in, passing any flags on to startSignedIn, then opens the brain by
     * giving its deep link to the nav controller. The link's intents come from NavDeepLinkBuilder
     * with DeepLinkActions.BRAIN's graph and destination; the last intent of the task stack is the
     * one aimed at that destination. The returned lambda reads the primary navigation fragment on
     * each call, because every navigation swaps it.
     */
    private fun openBrain(vararg flags: String): Pair<() -> Fragment?, NavController> {
        val (activity, host) = startSignedIn(*flags)
        val link = DeepLinkActions.BRAIN
        host.navController.handleDeepLink(NavDeepLinkBuilder(activity).setGraph(link.graph).setDestination(link.action).createTaskStackBuilder().intents.last())
        return Pair({ host.childFragmentManager.primaryNavigationFragment }, host.navController)
    }

    @Test
    fun theBrainListsTheRulesAndAutomaticSavingAndTheOverdraftTurnedOnFromItAreKept() {
        // Automatic saving off (paused with no end date), as the backend starts.
        StubBackend.start()
        val (shown, nav) = openBrain()
        fun rules() = (shown() as? BrainFragment)?.let { ViewModelProvider(it)[SavingRulesViewModel::class.java] }
        fun automatic() = rules()?.automaticLiveData?.value?.automaticState
        // Both the pay days rule and the automatic state must be loaded before the checks below
        // read them with !!.
        settleUntil { rules()?.payDaysLiveData?.value != null && automatic() != null }
        assertTrue(rules()!!.roundupsLiveData.value!!.roundupsEnabled && rules()!!.payDaysLiveData.value!!.payDaysEnabled)
        assertEquals(AutomaticSavingRuleState.OFF, automatic())

        shown()!!.requireView().findViewById<View>(R.id.pmr_automatic).performClick()
        // The switch is set only after the automatic screen's own view model has a value, so the
        // change is not made while that screen is still loading.
        settleUntil { (shown() as? AutomaticFragment)?.let { ViewModelProvider(it)[SavingRulesViewModel::class.java].automaticLiveData.value } != null }
        shown()!!.requireView().findViewById<PlumMaterialSwitch>(R.id.psv_automatic).setSwitchState(true)
        // The regex needs "paused":false straight after the automatic rule's type in the backend's
        // JSON, the sign the switch's change was saved.
        settleUntil { Regex("\"type\":\"automatic\",\"paused\":false").containsMatchIn(http("GET", "/v1/saving_rules")) }

        nav.popBackStack()
        // The brain's list, shown again after the pop, has to read the rule back as on.
        settleUntil { automatic() == AutomaticSavingRuleState.ON }
        assertEquals(AutomaticSavingRuleState.ON, automatic())

        // Saving in the overdraft turned on from the list, down to 100 below zero.
        shown()!!.requireView().findViewById<View>(R.id.pmr_overdraft).performClick()
        fun amount() = (shown() as? OverdraftFragment)?.view?.findViewById<EditText>(R.id.et_overdraft)
        // The field showing "50.0" is taken as the sign the overdraft screen has loaded its
        // starting amount, which is then replaced with 100 once the switch is on.
        settleUntil { amount()?.text?.toString() == "50.0" }
        shown()!!.requireView().findViewById<PlumMaterialSwitch>(R.id.pms_overdraft).setSwitchState(true)
        amount()!!.setText("100")
        shown()!!.requireView().findViewById<View>(R.id.mbContinue).performClick()
        settleUntil { http("GET", "/v1/saving_profile").contains("\"save_in_overdraft\":true") }
        nav.popBackStack()
        fun overdraft() = (shown() as? BrainFragment)?.let { ViewModelProvider(it)[BrainViewModel::class.java].overdraftLiveData.value }
        settleUntil { overdraft()?.saveInOverdraft == true }
        // After the pop the brain's BrainViewModel must read the saved profile back: overdraft
        // saving on, with a correction of exactly 100.0 (delta 0.0).
        assertEquals(100.0, overdraft()!!.overdraftCorrection.amount, 0.0)

        // The brain's splitter row opens the splitter with the backend's pockets.
        shown()!!.requireView().findViewById<View>(R.id.cnt_splitter).performClick()
        // Zero until the splitter screen is shown with its list and adapter, so the wait passes
        // only once at least one pocket is listed.
        fun pockets() = (shown() as? SplitterFragment)?.view?.findViewById<RecyclerView>(R.id.rv_splitter)?.adapter?.itemCount ?: 0
        settleUntil { pockets() > 0 }
        assertTrue(pockets() > 0)
    }

    @Test
    fun theRulesAskForARelinkAgainWhenTheBrainIsBackFromARule() {
        // The bank stopped the funding source's direct debit: the brain's rule rows ask for a relink.
        StubBackend.start()
        linkABank()
        // With a bank linked, the stub's funding source direct debit is set to errored before the
        // brain opens.
        http("PUT", "/_stub/funding_source/direct_debit", "{\"status\":\"errored\"}")
        val (shown, nav) = openBrain()
        // The roundups row asks for a relink when its subtitle is drawn in danger_light; any
        // missing view in the chain gives false, so the wait holds until the brain is shown and
        // bound.
        fun relink() = (shown() as? BrainFragment)?.view?.findViewById<View>(R.id.pmr_roundups)?.findViewById<TextView>(R.id.tv_menu_subtitle)
            ?.let { it.currentTextColor == it.context.getColor(R.color.danger_light) } == true
        settleUntil { relink() }
        assertTrue(relink())

        // Automatic saving's screen and back: the brain's new rows ask for it too.
        shown()!!.requireView().findViewById<View>(R.id.pmr_automatic).performClick()
        // Once the automatic screen has a view, the pop brings the brain back and its rows are
        // bound again, where the relink must show as well.
        settleUntil { (shown() as? AutomaticFragment)?.view != null }
        nav.popBackStack()
        settleUntil { relink() }
        assertTrue(relink())
    }

    /** The brain's pay day row, then the pay day rule's "make some changes": its set-up. */
    private fun openPayDaySetup(): Pair<() -> Fragment?, () -> PayDayMainViewModel?> {
        val (shown, _) = openBrain()
        // The pay days row is tapped only after the brain's view model holds the pay days rule.
        settleUntil { (shown() as? BrainFragment)?.let { ViewModelProvider(it)[SavingRulesViewModel::class.java].payDaysLiveData.value } != null }
        shown()!!.requireView().findViewById<View>(R.id.pmr_paydays).performClick()
        fun payDay() = (shown() as? PayDayMainFragment)?.let { ViewModelProvider(it)[PayDayMainViewModel::class.java] }
        // The rule page's set-up button is tapped only once its view model has the pay days rule.
        settleUntil { payDay()?.payDaysSavingRuleLiveData?.value != null }
        shown()!!.requireView().findViewById<View>(R.id.pmb_setup_paydays).performClick()
        settleUntil { (shown() as? PayDaySetupFragment)?.view != null }
        // The payDay reference keeps reading whatever PayDayMainFragment is primary; after a
        // confirmation the app returns to that rule page, where callers wait for the saved amount.
        return Pair(shown, ::payDay)
    }

    @Test
    fun aPayDayRuleSetUpMonthlyFromItsIncomeIsKept() {
        val (shown, payDay) = openPayDaySetup()
        // An income of 2000 a month, paid on the first, and the 2.5% saving offered.
        shown()!!.requireView().findViewById<EditText>(R.id.tie_paydays_text_input_edit_text).setText("2000")
        shown()!!.requireView().findViewById<View>(R.id.pmb_continue).performClick()
        settleUntil { (shown() as? PayDaysChooseAmountFragment)?.view != null }
        assertTrue(shown() is PayDaysChooseAmountFragment)
        // The second element is the 2.5% offer on the 2000 typed above: 2000 × 0.025 = 50, the
        // amount waited for after confirming.
        shown()!!.requireView().findViewById<View>(R.id.pmr_second_element).performClick()
        shown()!!.requireView().findViewById<View>(R.id.pmb_setup_paydays).performClick()
        settleUntil { (shown() as? PayDayConfirmationFragment)?.view != null }
        shown()!!.requireView().findViewById<View>(R.id.pmb_confirm).performClick()

        // Back on the rule page, its view model must hold 50.0 as the amount to save.
        settleUntil { payDay()?.payDaysSavingRuleLiveData?.value?.amountToSave?.amount == 50.0 }
        // Cuts the pay day rule's object out of the rules JSON: [^{}]* keeps the match inside one
        // object, and the optional group lets it hold one nested object and still match in full.
        // The !! fails the test when no pay day rule is there.
        fun payDayRule() = Regex("\\{[^{}]*\"type\":\"pay_day\"[^{}]*(\\{[^{}]*\\}[^{}]*)?\\}").find(http("GET", "/v1/saving_rules"))!!.value
        val rule = payDayRule()
        // The rule is stored monthly on day 1, with its amount as the string "50.0".
        assertTrue(rule, rule.contains("\"frequency\":\"monthly\"") && rule.contains("\"month_day\":1") && rule.contains("\"amount\":\"50.0\""))
        // The rule page has to show the new amount in one of its texts.
        assertTrue(shown()!!.requireView().texts().any { it.text.contains("50") })

        // Changed from the rule's page to an amount of the user's own, 75, which is kept in place of the 50.
        shown()!!.requireView().findViewById<View>(R.id.pmb_setup_paydays).performClick()
        settleUntil { (shown() as? PayDaySetupFragment)?.view != null }
        shown()!!.requireView().findViewById<EditText>(R.id.tie_paydays_text_input_edit_text).setText("2000")
        shown()!!.requireView().findViewById<View>(R.id.pmb_continue).performClick()
        settleUntil { (shown() as? PayDaysChooseAmountFragment)?.view != null }
        // The custom value row leads to the screen for an amount of the user's own in place of the
        // offers.
        shown()!!.requireView().findViewById<View>(R.id.pmr_custom_value).performClick()
        settleUntil { (shown() as? PayDayEnterOwnAmountFragment)?.view != null }
        shown()!!.requireView().findViewById<EditText>(R.id.tie_paydays_custom_amount_edit_text).setText("75")
        shown()!!.requireView().findViewById<View>(R.id.pmb_continue).performClick()
        settleUntil { (shown() as? PayDayConfirmationFragment)?.view != null }
        shown()!!.requireView().findViewById<View>(R.id.pmb_confirm).performClick()
        // The rule page's amount must change from 50.0 to 75.0, and the backend's pay day rule
        // must hold "75.0".
        settleUntil { payDay()?.payDaysSavingRuleLiveData?.value?.amountToSave?.amount == 75.0 }
        val changed = payDayRule()
        assertTrue(changed, changed.contains("\"amount\":\"75.0\""))
    }

    @Test
    fun aPayDaySetUpWithoutAnIncomeGoesNoFurther() {
        val (shown, _) = openPayDaySetup()
        // Continue is tapped with the income field left empty.
        shown()!!.requireView().findViewById<View>(R.id.pmb_continue).performClick()
        fun effect() = (shown() as? PayDaySetupFragment)?.let { ViewModelProvider(it)[PayDaySetupViewModel::class.java].payDaySetupViewEffect.value }
        // The set-up's view model gives the PleaseAddAmount effect, and the screen stays the
        // set-up.
        settleUntil { effect() == PayDaySetupViewEffect.PleaseAddAmount }
        assertEquals(PayDaySetupViewEffect.PleaseAddAmount, effect())
        // The backend's rules still hold no "fixed_amount" text after the tap.
        assertTrue(!http("GET", "/v1/saving_rules").contains("fixed_amount"))
    }

    @Test
    fun the52WeekChallengeOpenedFromTheBrainShowsItsCalendarAndTurnedOnIsKept() {
        val (shown, _) = openBrain("ftw_challenge_saver")
        // The row opens the challenge once the brain's own model has the features (else the upsell).
        settleUntil { (shown() as? BrainFragment)?.let { ViewModelProvider(it)[SavingRulesViewModel::class.java].ftwChallengeLiveData.value != null && (BrainViewModel::class.java.getDeclaredField("featureList").apply { isAccessible = true }.get(ViewModelProvider(it)[BrainViewModel::class.java]) as List<*>).isNotEmpty() } == true }
        shown()!!.requireView().findViewById<View>(R.id.pmr_ftw_challenge).performClick()
        // A year of weeks under their month headers, then the challenge switched on.
        fun weeks() = (shown() as? FtwChallengeFragment)?.view?.findViewById<RecyclerView>(R.id.rv_ftw_calendar)?.adapter?.itemCount ?: 0
        fun challenge() = (shown() as? FtwChallengeFragment)?.let { ViewModelProvider(it)[FtwChallengeViewModel::class.java] }
        // The view model must also report the challenge disabled, so the switch starts from the
        // backend's off state before it is turned on.
        settleUntil { weeks() > 52 && challenge()?.ftwChallengeRuleEnabledEvent?.value == FtwChallengeActionView.FTW_CHALLENGE_DISABLED }
        assertTrue(weeks() > 52)
        shown()!!.requireView().findViewById<PlumMaterialSwitch>(R.id.pms_ftw_switch).setSwitchState(true)
        settleUntil { Regex("\"type\":\"ftw_challenge\",\"paused\":false").containsMatchIn(http("GET", "/v1/saving_rules")) }
        assertTrue(Regex("\"type\":\"ftw_challenge\",\"paused\":false").containsMatchIn(http("GET", "/v1/saving_rules")))
        // Off again, as the backend had it.
        shown()!!.requireView().findViewById<PlumMaterialSwitch>(R.id.pms_ftw_switch).setSwitchState(false)
        // Turned off again, the rule is back to paused true in the backend, as it began.
        settleUntil { Regex("\"type\":\"ftw_challenge\",\"paused\":true").containsMatchIn(http("GET", "/v1/saving_rules")) }
    }

    @Test
    fun the52WeekChallengeThatThePlanLacksOffersThePlansForIt() {
        // The plan has the rainy day saver only: the brain's features are read, without the challenge.
        val (shown, _) = openBrain("rainy_day_saver")
        // Only the feature list is waited for here; the tap below then finds the plan without the
        // challenge.
        settleUntil { (shown() as? BrainFragment)?.let { (BrainViewModel::class.java.getDeclaredField("featureList").apply { isAccessible = true }.get(ViewModelProvider(it)[BrainViewModel::class.java]) as List<*>).isNotEmpty() } == true }
        shown()!!.requireView().findViewById<View>(R.id.pmr_ftw_challenge).performClick()
        // The plans open for the challenge, with the backend's plans.
        settleUntil { shown() is SubscriptionsOptionsFragment && shown()?.view?.findViewById<TextView>(R.id.mb_continue)?.text?.isNotEmpty() == true }
        // The plans screen's arguments must name FTW_WEEK_CHALLENGE as the upsell's source.
        assertEquals(SubscriptionUpsellSource.FTW_WEEK_CHALLENGE, SubscriptionsOptionsFragmentArgs.fromBundle(shown()!!.requireArguments()).source)
    }

    @Test
    fun theSubscriptionsChallengeFeatureOpensThe52WeekChallengeByItsLink() {
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // Opens the manage subscription screen by its internal link, with isNew=false.
        host.navController.navigate(Uri.parse("exampleapp://app.example/_app/internal-links/manage_subscription?isNew=false"))
        // Only the list's attached children are searched, so the row whose text is exactly "52
        // week challenge" must be laid out; null until then.
        fun row() = shown()?.view?.findViewById<RecyclerView>(R.id.rv_product_features)?.let { rows ->
            (0 until rows.childCount).map(rows::getChildAt).firstOrNull { row -> row.texts().any { it.text == "52 week challenge" } } }
        settleUntil { row() != null }
        row()!!.performClick()
        // The feature's link (FtwDeepLink) opens the challenge with its year of weeks.
        fun weeks() = (shown() as? FtwChallengeFragment)?.view?.findViewById<RecyclerView>(R.id.rv_ftw_calendar)?.adapter?.itemCount ?: 0
        // More than 52 items shows the challenge's calendar opened with its year of weeks.
        settleUntil { weeks() > 52 }
        assertTrue(weeks() > 52)
    }

    /** From the set-up with its day chosen: the saving offered, on to its confirmation. */
    private fun openTheOfferedSavingsConfirmation(shown: () -> Fragment?) {
        shown()!!.requireView().findViewById<View>(R.id.pmb_continue).performClick()
        settleUntil { (shown() as? PayDaysChooseAmountFragment)?.view != null }
        // As in the first pay day test, the second element is the offered saving, 50 on an income
        // of 2000.
        shown()!!.requireView().findViewById<View>(R.id.pmr_second_element).performClick()
        shown()!!.requireView().findViewById<View>(R.id.pmb_setup_paydays).performClick()
        settleUntil { (shown() as? PayDayConfirmationFragment)?.view != null }
    }

    /** From the set-up with its day chosen: the saving offered, confirmed; gives the pay day rule as the backend keeps it. */
    private fun confirmTheOfferedSaving(shown: () -> Fragment?, payDay: () -> PayDayMainViewModel?): String {
        openTheOfferedSavingsConfirmation(shown)
        shown()!!.requireView().findViewById<View>(R.id.pmb_confirm).performClick()
        // 50.0 holds only for the 2000 income the set-up helpers type.
        settleUntil { payDay()?.payDaysSavingRuleLiveData?.value?.amountToSave?.amount == 50.0 }
        // The same object match as payDayRule above, over the backend's rules at this point.
        return Regex("\\{[^{}]*\"type\":\"pay_day\"[^{}]*(\\{[^{}]*\\}[^{}]*)?\\}").find(http("GET", "/v1/saving_rules"))!!.value
    }

    /** The set-up with an income, its day of the month picked from the grid's row [row]. */
    private fun openPayDaySetupOnTheMonthDay(row: Int): Pair<() -> Fragment?, () -> PayDayMainViewModel?> {
        val (shown, payDay) = openPayDaySetup()
        shown()!!.requireView().findViewById<EditText>(R.id.tie_paydays_text_input_edit_text).setText("2000")
        // The choose day row opens the month day screen.
        shown()!!.requireView().findViewById<View>(R.id.pmr_choose_day).performClick()
        settleUntil { (shown() as? PayDayChooseMonthDayFragment)?.view != null }
        // The day grid is a PayDaysChooseSpecificFragment nested in the month day screen's child
        // fragment manager, not the primary fragment.
        fun days() = shown()?.childFragmentManager?.fragments?.firstOrNull { it is PayDaysChooseSpecificFragment }?.view
        settleUntil { days() != null }
        val grid = days()!!.findViewById<RecyclerView>(R.id.rv_choose_specific_day)
        // Rows count from zero, so row 14 is the 15th and row 9 the tenth, as the tests below
        // assert.
        grid.laidOutRows()[row].findViewById<View>(R.id.peiv_day).performClick()
        // Done is on the nested grid's view and brings the set-up back with the day chosen.
        days()!!.findViewById<View>(R.id.pmb_done).performClick()
        settleUntil { (shown() as? PayDaySetupFragment)?.view != null }
        return shown to payDay
    }

    @Test
    fun aPayDayOnTheDayOfTheMonthPickedIsKept() {
        // Row 14 picks the 15th, stored as month_day 15.
        val (shown, payDay) = openPayDaySetupOnTheMonthDay(14)

        val rule = confirmTheOfferedSaving(shown, payDay)
        assertTrue(rule, rule.contains("\"frequency\":\"monthly\"") && rule.contains("\"month_day\":15"))
    }

    @Test
    fun aPayDayOnTheTenthIsConfirmedAsTheTenth() {
        // Row 9 picks the tenth, which the confirmation spells out as "Tenth".
        val (shown, _) = openPayDaySetupOnTheMonthDay(9)
        openTheOfferedSavingsConfirmation(shown)

        val date = shown()!!.requireView().findViewById<TextView>(R.id.tv_payday_date)
        // The date text is filled after the confirmation is shown, so it is waited for before it
        // is compared.
        settleUntil { date.text.isNotEmpty() }
        assertEquals("Pay days every month Tenth", date.text.toString())
    }

    /** An income of 2000 paid weekly, picked from the pay day set-up's how often list. */
    private fun chooseWeekly(shown: () -> Fragment?) {
        shown()!!.requireView().findViewById<EditText>(R.id.tie_paydays_text_input_edit_text).setText("2000")
        shown()!!.requireView().findViewById<View>(R.id.pmr_how_often).performClick()
        // The how often list opens in a dialog; its rows are read only once the latest dialog has
        // the list.
        settleUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rv_bottom_sheet_list) != null }
        // Row 0 is the weekly choice, as the wait for "Weekly" on the set-up confirms.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_bottom_sheet_list).laidOutRows()[0].findViewById<View>(R.id.pmr_row).performClick()
        settleUntil { shown()!!.requireView().texts().any { it.text.toString() == "Weekly" } }
    }

    /** The week's [row]th day (Monday first) picked on the choose day screen, then back on the set-up. */
    private fun chooseTheWeekDay(shown: () -> Fragment?, row: Int) {
        shown()!!.requireView().findViewById<View>(R.id.pmr_choose_day).performClick()
        settleUntil { (shown() as? PayDayChooseDayFragment)?.view != null }
        // Rows count from zero with Monday first, so row 4 is Friday and row 1 Tuesday.
        shown()!!.requireView().findViewById<RecyclerView>(R.id.rv_choose_day).laidOutRows()[row].findViewById<View>(R.id.pmr_row).performClick()
        shown()!!.requireView().findViewById<View>(R.id.pmb_done).performClick()
        settleUntil { (shown() as? PayDaySetupFragment)?.view != null }
    }

    @Test
    fun aWeeklyPayDayNeedsItsDayAndTheDayPickedIsKept() {
        val (shown, payDay) = openPayDaySetup()
        chooseWeekly(shown)

        // Weekly without a day goes no further.
        shown()!!.requireView().findViewById<View>(R.id.pmb_continue).performClick()
        fun effect() = (shown() as? PayDaySetupFragment)?.let { ViewModelProvider(it)[PayDaySetupViewModel::class.java].payDaySetupViewEffect.value }
        // Weekly without a day gives the PleaseSetAPayDay effect and the set-up stays shown.
        settleUntil { effect() == PayDaySetupViewEffect.PleaseSetAPayDay }
        assertEquals(PayDaySetupViewEffect.PleaseSetAPayDay, effect())

        // Monday to Friday: Friday is the last.
        chooseTheWeekDay(shown, 4)

        val rule = confirmTheOfferedSaving(shown, payDay)
        // Row 4 is stored as week_day 4, so the stored week day counts from Monday as 0 just as
        // the rows do.
        assertTrue(rule, rule.contains("\"frequency\":\"weekly\"") && rule.contains("\"week_day\":4"))
    }

    @Test
    fun aWeeklyPayDayOnTuesdayIsShownAsTuesday() {
        val (shown, payDay) = openPayDaySetup()
        chooseWeekly(shown)
        chooseTheWeekDay(shown, 1)

        // Kept as week day 1, and read back by the rule's page as Tuesday.
        val rule = confirmTheOfferedSaving(shown, payDay)
        assertTrue(rule, rule.contains("\"week_day\":1"))
        // The rule page reads week_day 1 back as Tuesday.
        assertEquals("Pay days every Tuesday", shown()!!.requireView().findViewById<TextView>(R.id.tv_payday_when_value).text.toString())
    }
}
