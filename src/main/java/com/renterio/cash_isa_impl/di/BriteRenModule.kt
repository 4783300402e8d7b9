package com.renterio.cash_isa_impl.di

import app.deeplink.briteren.BriteRenMaxWithdrawalsDestination
import app.deeplink10.DeepLinkActivityFeed
import app.deeplink9.BriteRenPocketDetailsDeepLink
import app.navigation.api.ActivityFeedDestination
import app.navigation.api.MaxWithdrawalsTarget
import app.navigation.api.PocketsTimelineBinding
import com.renterio.cash_isa_impl.domain.usecases.repeat_deposits.GetBriteRenRepeatDepositsAvailabilityUseCaseImpl
import com.renterio.cash_isa_impl.domain.usecases.subscriptions.GetBriteRenSubscriptionsAvailabilityUseCaseImpl
import com.renterio.cash_isa_impl.ui.maxwithdrawals.MaxWithdrawalsViewModel
import com.renterio.pockets.ui.details.briteRen.BriteRenPocketViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module
import repeatdeposits.GetBriteRenRepeatDepositsAvailabilityUseCase
import subscriptions.GetCashIsaSubscriptionsAvailabilityUseCase

/**
 * Koin resolves the constructor parameters of the cash ISA's view models (its max withdrawals and its
 * page) from this graph; the page's availability use cases are the feature flags' answers. The links:
 * the page (the save tab's card of an open ISA), its max withdrawals and its activity feed.
 */
val briteRenModule = module {
    viewModelOf(::MaxWithdrawalsViewModel)
    viewModelOf(::BriteRenPocketViewModel)
    factory<GetBriteRenRepeatDepositsAvailabilityUseCase> { GetBriteRenRepeatDepositsAvailabilityUseCaseImpl(get()) }
    factory<GetCashIsaSubscriptionsAvailabilityUseCase> { GetBriteRenSubscriptionsAvailabilityUseCaseImpl(get()) }
    factory<PocketsTimelineBinding> { BriteRenPocketDetailsDeepLink() }
    factory<MaxWithdrawalsTarget> { BriteRenMaxWithdrawalsDestination() }
    factory<ActivityFeedDestination> { (isFromBriteRen: Boolean) -> DeepLinkActivityFeed(isFromBriteRen) }
}
