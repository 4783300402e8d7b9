/*
 * Maps one argument to a result chosen by the index given at construction, so one class serves as
 * many callbacks. Several indices ignore the argument and return Unit; they act as event handlers
 * that do nothing, like those the summary screens pass. The other indices cast the argument to a
 * specific raw or UI type and return a field, a flag or a domain model built from it. A caller
 * must pair each index with the matching argument type, since a wrong type fails the cast with
 * ClassCastException.
 */
package com.renterio.onboarding.ui.signup.aboutyousummary

import com.renterio.pin_impl.data.remote.raw.PinCheckRaw
import com.renterio.pockets.ui.conversion.selection.ConversionPocket
import com.renterio.portfolio.data.remote.raw.AlvoNiaRaw
import com.renterio.portfolio.domain.models.AlvoNia
import com.renterio.portfolio.domain.models.AlvoNiaType
import com.renterio.portfolio.domain.models.FundStatus
import com.renterio.dornedex.data.remote.raw.ChoiceRaw
import com.renterio.dornedex.data.remote.raw.DorneDexPurposeRaw
import com.renterio.dornedex.domain.model.Category
import com.renterio.dornedex.domain.model.Choice
import com.renterio.dornedex.domain.model.Footer
import com.renterio.dornedex.domain.model.Greeting
import com.renterio.dornedex.domain.model.DorneDexPurpose
import com.renterio.recurring_deposits_impl.data.raw.SolsaTiaDataRaw
import com.renterio.recurring_deposits_impl.data.raw.SolsaTiaRaw
import com.renterio.recurring_deposits_impl.ui.feed.DateGroupedItems
import com.renterio.recurring_deposits_impl.ui.feed.FeedItem2
import com.renterio.referrals.entities.ReferralsCampaignRaw
import com.renterio.referrals.entities.ReferralsPastCampaignsRaw
import com.renterio.referrals.entities.ReferralsStepsRaw
import com.renterio.utilities.Amount
import java.time.LocalDate
import evletix.toSolsaTia
import yu.z_2

// Shared implementation of several single-argument callbacks and raw-to-model mappers, selected by [index].
class ModelMapper(val index: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    // Indices 0 to 9, 12, 13, 15 to 18 and 24 return Unit whatever p1 is. Every other index casts
    // p1 first.
    when (index) {
      0 -> return Unit
      1 -> return Unit
      2 -> return Unit
      3 -> return Unit
      4 -> return Unit
      5 -> return Unit
      6 -> return Unit
      7 -> return Unit
      8 -> return Unit
      9 -> return Unit
      10 -> return (p1 as PinCheckRaw).hasPin
      // True when the date is today or earlier. For today compareTo gives 0; for tomorrow it gives
      // a positive value, so tomorrow yields false.
      11 -> return (p1 as LocalDate).compareTo(LocalDate.now()) <= 0
      12 -> return Unit
      13 -> return Unit
      14 -> return (p1 as ConversionPocket).id
      15 -> return Unit
      16 -> return Unit
      17 -> return Unit
      18 -> return Unit
      19 -> return with (p1 as AlvoNiaRaw) {
        val data = data
        // Every missing string becomes empty, and missing amounts become Amount(). Units takes
        // unitsBought, then unitsToSell, then 0.0, so an order with only unitsToSell = 3.5 gets
        // 3.5.
        AlvoNia(type = data.orderType?.toAlvoNiaType() ?: AlvoNiaType.UNKNOWN, status = data.status?.toFundStatus() ?: FundStatus.UNKNOWN, imageUrl = data.imageUrl ?: "", destinationName = data.destinationName ?: "", sourceName = data.sourceName ?: "", units = data.unitsBought ?: data.unitsToSell ?: 0.0, completionEstimate = data.completionEstimate ?: "", createdAt = data.createdAt ?: "", completedAt = data.completedAt ?: "", amount = data.amount?.toAmount() ?: Amount(), amountRequested = data.amountRequested?.toAmount() ?: Amount(), amountSold = data.amountSold?.toAmount() ?: Amount()) }
      // A null greeting becomes Greeting() and null choices become an empty list, while a null
      // footer stays null. Each choice's category is matched one to one, with SAVE becoming
      // SAVING, and a null or unlisted category falls to UNKNOWN.
      20 -> return with (p1 as DorneDexPurposeRaw) { DorneDexPurpose(greeting = greeting?.let { Greeting(icon = it.icon ?: "", title = it.title ?: "", subtitle = it.subtitle ?: "") } ?: Greeting(), choices = choices?.map { Choice(order = it.order ?: 0, icon = it.icon ?: "", title = it.title ?: "", deeplink = it.deeplink ?: "", category = when (it.category) {
        ChoiceRaw.CategoryRaw.PENSION -> Category.PENSION
        ChoiceRaw.CategoryRaw.FUNDS -> Category.FUNDS
        ChoiceRaw.CategoryRaw.STOCKS -> Category.STOCKS
        ChoiceRaw.CategoryRaw.MMF -> Category.MMF
        ChoiceRaw.CategoryRaw.INTEREST -> Category.INTEREST
        ChoiceRaw.CategoryRaw.CASH_ISA -> Category.CASH_ISA
        ChoiceRaw.CategoryRaw.SAVE -> Category.SAVING
        ChoiceRaw.CategoryRaw.GENERIC -> Category.GENERIC
          else -> Category.UNKNOWN
      }) }.orEmpty(), footer = footer?.let { Footer(title = it.title) }) }
      21 -> return (p1 as SolsaTiaRaw).toSolsaTia()
      // When z_2.S returns null, the safe call makes the whole result null instead of a mapped
      // value.
      22 -> return z_2.S((p1 as SolsaTiaDataRaw).data)?.toSolsaTia()
      23 -> return (p1 as SolsaTiaRaw).toSolsaTia()
      24 -> return Unit
      // The cast fails with ClassCastException when dateGroups.value holds anything other than a
      // String.
      25 -> return (p1 as DateGroupedItems).dateGroups.value as String
      26 -> return (p1 as FeedItem2).id
      27 -> return (p1 as ReferralsCampaignRaw).toReferralsCampaign()
      // Any index not matched here, such as 29 or a negative value, falls through to the final
      // branch, which maps a past-campaigns raw object.
      28 -> return (p1 as ReferralsStepsRaw).toReferralsSteps()
      else -> return (p1 as ReferralsPastCampaignsRaw).toReferralsPastCampaigns()
    }
  }
}
