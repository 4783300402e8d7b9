/*
 * Adapts one wrapped function to a single-argument callback; kind decides how the incoming value
 * is cast, converted or replaced before the delegate is called. Most kinds forward the argument
 * unchanged or wrap it in an event or action type. A few ignore the argument and send a fixed step
 * or action instead. The delegate's real type is implied only by the kind chosen at construction,
 * so a mismatched pair fails at a cast during invoke.
 */
package app.ui.backicon

import S0.d_2
import activity_feed.view.ActivityFeedRow
import com.renterio.cash_isa_impl.ui.addmoney.AddMoneyStep
import com.renterio.cash_isa_impl.ui.transfer_in.add_text_item.AddTextItemUiAction
import com.renterio.cash_isa_impl.ui.transfer_in.search_text_items.SearchEvent
import com.renterio.funds.onboarding.ui.completed.CompletedEvent
import com.renterio.funds.onboarding.ui.explainer.BriteRenExplainerEvent
import com.renterio.home.ui.privacy.HomePrivacyAction
import com.renterio.investments.onBoarding.ui.step.legalStuffEtf.Event
import com.renterio.onboarding.ui.login.phoneentry.PhoneEntryAction
import com.renterio.vrp_impl.ui.manage.preview.PaymentAuthState
import com.solnoza.payments.ui.screens.processor.ProcessorResult
import g1.v_2
import g1.w_2
import java.time.LocalDate
import packing.pack
import geometry2.PackedPoint

/**
 * Kind 6 returns a list of the delegate's results and kind 22 returns a Boolean. Every other kind
 * returns the delegate's own result or Unit.
 */
class SelectionCallback(@JvmField val delegate: Function1<*, *>?, @JvmField val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST") override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val value = p1 as String
            // Mirrors the date field's rule: "  " sends null, while "x" leaves the date untouched.
            if (value.isBlank()) (delegate as (LocalDate?) -> Unit)(null) else Unit
        }

        1 -> (delegate as (Int) -> Unit)(p1 as Int)
        // Kinds 2, 3 and 12 never read p1 and always send a fixed value.
        2 -> (delegate as (AddMoneyStep) -> Unit)(AddMoneyStep.EnterAmount)
        3 -> (delegate as (AddMoneyStep) -> Unit)(AddMoneyStep.Review)
        4 -> (delegate as (AddTextItemUiAction) -> Unit)(AddTextItemUiAction.ItemTextChanged(p1 as String))
        5 -> (delegate as (SearchEvent) -> Unit)(SearchEvent.SearchQueryChanged(p1 as String))
        // Applies the delegate to each element and returns the resulting list, so an empty list
        // returns an empty list without calling the delegate.
        6 -> run { val items = p1 as List<Any?>; items.map { (delegate as (Any?) -> Any?)(it) } }
        7 -> (delegate as (CompletedEvent) -> Unit)(p1 as CompletedEvent)
        8 -> (delegate as (BriteRenExplainerEvent) -> Unit)(p1 as BriteRenExplainerEvent)
        9 -> (delegate as (BriteRenExplainerEvent) -> Unit)(p1 as BriteRenExplainerEvent)
        10 -> (delegate as (BriteRenExplainerEvent) -> Unit)(p1 as BriteRenExplainerEvent)
        11 -> (delegate as (BriteRenExplainerEvent) -> Unit)(p1 as BriteRenExplainerEvent)
        12 -> (delegate as (HomePrivacyAction) -> Unit)(HomePrivacyAction.PrivacyClicked)
        13 -> (delegate as (Event) -> Unit)(Event.OnAccepted(p1 as Boolean))
        14 -> (delegate as (String) -> Unit)(p1 as String)
        15 -> (delegate as (String) -> Unit)(p1 as String)
        16 -> (delegate as (PhoneEntryAction) -> Unit)(PhoneEntryAction.MobileNumberChangeEvent(p1 as String))
        17 -> (delegate as (PhoneEntryAction) -> Unit)(PhoneEntryAction.SearchQueryChangeEvent(p1 as String))
        // Kinds 18 and 19 each accept only their own result subtype, so any other result fails the
        // cast.
        18 -> (delegate as (PaymentAuthState) -> Unit)(PaymentAuthState.Authorized((p1 as ProcessorResult.Successful).step))
        19 -> (delegate as (PaymentAuthState) -> Unit)(PaymentAuthState.FailedToAuthorize((p1 as ProcessorResult.Failure).reason))
        20 -> (delegate as (String) -> Unit)(p1 as String)
        21 -> (delegate as (String) -> Unit)(p1 as String)
        // This branch returns the delegate's Boolean to the caller rather than Unit.
        22 -> (delegate as (String) -> Boolean)(p1 as String)
        23 -> (delegate as (ActivityFeedRow.ActivityFeedItemView) -> Unit)(p1 as ActivityFeedRow.ActivityFeedItemView)
        24 -> (delegate as (ActivityFeedRow.ActivityFeedItemView) -> Unit)(p1 as ActivityFeedRow.ActivityFeedItemView)
        25 -> (delegate as (ActivityFeedRow.ActivityFeedItemView) -> Unit)(p1 as ActivityFeedRow.ActivityFeedItemView)
        26 -> run {
            val coordinates = p1 as v_2
            val packed = coordinates.a()
            // The low 32 bits of the packed value are read as the height. For a height of 90 the
            // offset is 90 - 30 = 60; for 100, integer division gives 100 - 33 = 67.
            val maxHeightPixels = (packed and 0xFFFFFFFFL).toInt()
            // Two thirds of the measured height, taken off the vertical position
            val textOffset = maxHeightPixels - (maxHeightPixels / 3)
            (delegate as (Float) -> Unit)(d_2.f(w_2.d(coordinates)) - textOffset)
        }
        27 -> {
            (delegate as ((String) -> Unit)?)?.invoke(p1 as String)
            Unit
        }
        28 -> run {
            val size = (p1 as d_2).a
            (delegate as (PackedPoint) -> Unit)(
                    pack(d_2.e(size), d_2.f(size))
            )
        }
        else -> (delegate as (LocalDate) -> Unit)(p1 as LocalDate)
    }
}
