package com.renterio.savers_impl.di

import app.navigation.api.NaughtyRuleDeepLinkSpec
import app.navigation.api.NaughtyRuleDestination
import app.navigation.api.NaughtySaverDeepLinkSpec
import com.renterio.savers_impl.domain.usecases.ShouldPromptToVrpFlowUseCase
import com.renterio.savers_impl.ui.naughty.MerchantSearchViewModel
import com.renterio.savers_impl.ui.naughty.NaughtyMerchantsFragmentArgs
import com.renterio.savers_impl.ui.naughty.NaughtyMerchantsViewModel
import com.renterio.savers_impl.ui.naughty.NaughtyRuleDeepLink
import com.renterio.savers_impl.ui.naughty.NaughtyRuleViewModel
import com.renterio.savers_impl.ui.naughty.NaughtyViewModel
import com.renterio.savers_impl.ui.naughty.SaverNaughtyRuleFragmentArgs
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * The naughty rule's screens (nav_graph_naughty_rule_saver): the rule, handed its nav args (the
 * rule's id, or none for the user's naughty rule), its merchants, handed theirs (the current
 * merchant), their search and the amount; and its link under the names that the spend tab, the
 * subscription's savers, the checklist's mission and the saver resolver ask for. The saving rules'
 * and merchants' repositories and the rule's update are savingRulesDataModule's.
 */
val naughtyRuleModule = module {
    factory { ShouldPromptToVrpFlowUseCase(get(), get()) }
    viewModel { (args: SaverNaughtyRuleFragmentArgs) -> NaughtyViewModel(args.saverId, get(), get(), get(), get()) }
    viewModel { (args: NaughtyMerchantsFragmentArgs) -> NaughtyMerchantsViewModel(args.defaultMerchantId, get(), get()) }
    viewModel { NaughtyRuleViewModel() }
    viewModel { MerchantSearchViewModel(get()) }

    factory<NaughtyRuleDestination> { NaughtyRuleDeepLink() } binds arrayOf(
        navigation.NaughtyRuleDestination::class,
        NaughtyRuleDeepLinkSpec::class,
        NaughtySaverDeepLinkSpec::class,
    )
}
