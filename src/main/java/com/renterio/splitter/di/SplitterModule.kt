package com.renterio.splitter.di

import app.deeplink.actions.SplitterAction
import app.deeplink.actions.SplitterActionParams
import app.deeplink.actions.SplitterIntroLink
import app.navigation.api.SplitterDeepLink
import app.navigation.api.SplitterDestination
import app.navigation.api.SplitterLink
import app.navigation.api.SplitterNavigation
import org.koin.dsl.module

/**
 * The splitter's link (SplitterAction), as the app's splitter definitions (app/di/DiModuleDefinition.kt,
 * its splitter branch) give it: the save tab's Splitter button, a new pocket's splitter, the interest terms, the card's
 * management and a fund's page ask for it, with its options or none.
 */
val splitterModule = module {
    factory<SplitterDestination> { params -> SplitterAction(params.getOrNull<SplitterActionParams>() ?: SplitterActionParams()) }
    factory<SplitterDeepLink> { params -> SplitterAction(params.getOrNull<SplitterActionParams>() ?: SplitterActionParams()) }
    factory<SplitterNavigation> { params -> SplitterAction(params.getOrNull<SplitterActionParams>() ?: SplitterActionParams()) }
    // The splitter's introduction, which the support chat's splitter button opens (handing whether onboarding ends there).
    factory<SplitterLink> { (isFinishingOnboarding: Boolean) -> SplitterIntroLink(isFinishingOnboarding) }
}
