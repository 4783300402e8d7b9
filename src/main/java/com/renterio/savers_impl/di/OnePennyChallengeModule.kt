package com.renterio.savers_impl.di

import app.navigation.api.OnePennyDeepLinkSpec
import com.renterio.savers_impl.ui.calendar_challenges.CalendarChallengeBuilder
import com.renterio.savers_impl.ui.calendar_challenges.onepenny.OnePennyChallengeViewModel
import com.renterio.savers_impl.ui.calendar_challenges.onepenny.OnePennyDeepLink
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The one penny challenge's screen (nav_graph_1p): its view model over the saving rules, a calendar
 * builder of its own (a builder keeps the weeks it built) and the VRP prompt of naughtyRuleModule;
 * and its link, which the subscription's savers and the checklist's mission ask for.
 */
val onePennyChallengeModule = module {
    factory { CalendarChallengeBuilder() }
    viewModel { OnePennyChallengeViewModel(get(), get(), get(), get(), get()) }
    factory<OnePennyDeepLinkSpec> { OnePennyDeepLink() }
}
