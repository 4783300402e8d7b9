/*
 * Applies a ToolbarState by choosing between a Compose home toolbar and the view-based toolbar.
 * With hasNewToolbar set, it mounts ToolbarScaffold inside PlumTheme and routes clicks to fragment
 * navigation. Otherwise it sets the title from the portfolio type, and the icon and click handler
 * from shouldShowBackButton.
 */
package com.renterio.portfolio.ui.portfoliofragment

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import app.resources2.StringResourceIds
import com.renterio.ui.view.appbar.PlumToolbar.PlumToolbarIcon
import kotlinx.coroutines.flow.FlowCollector

internal class ToolbarStateCollector(val portfolioFragment: PortfolioFragment) : FlowCollector<ToolbarState> {
    override suspend fun emit(state: ToolbarState) {
        portfolioFragment.binding.run {
            // Exactly one of the two toolbars is visible for any state.
            homeToolbar.isVisible = state.hasNewToolbar
            toolbar.isVisible = !state.hasNewToolbar

            if (state.hasNewToolbar) {
                homeToolbar.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                // Content is set again on every emission with hasNewToolbar, replacing the
                // previous composition's content.
                homeToolbar.setContent {
                    PlumTheme(
                        themeConfigurator = ToolbarThemeConfigurator,
                        typographyProvider = PlumFont
                    ) {
                        ToolbarScaffold(
                            onClickMenuItem = { menuItemId ->
                                when (menuItemId) {
                                    MenuItemId.ADD_APPLIANCE -> portfolioFragment.navigateToInstruments()
                                    MenuItemId.NOTIFICATIONS -> portfolioFragment.openNotificationsScreen()
                                }
                            },
                            onClickNotificationDot = {
                                with(portfolioFragment) {
                                    // The notification dot always opens the KYC screen with
                                    // DIGILOCKER_KYC, separately from the NOTIFICATIONS menu item.
                                    openKycScreen(KycViewType.DIGILOCKER_KYC)
                                }
                            }
                        )
                    }
                }
            } else {
                toolbar.run {
                    // The when has no else, so each PortfolioType value must map to a title string
                    // id.
                    val title = when (portfolioFragment.navArgs.portfolioType) {
                        PortfolioType.PORTFOLIO_FUNDS_STOCKS -> StringResourceIds.investmentsKey
                        PortfolioType.PORTFOLIO_SIPP -> StringResourceIds.pensionsTile_title
                    }
                    setTitle(title)

                    // This listener stays in place when no back icon is shown, and the back branch
                    // replaces it with onBackClicked.
                    setNavigationOnClickListener {
                        portfolioFragment.openNotificationsScreen()
                    }

                    if (state.shouldShowBackButton) {
                        applyIcon(PlumToolbarIcon.BACK)
                        setNavigationOnClickListener {
                            portfolioFragment.onBackClicked()
                        }
                    } else {
                        applyIcon(PlumToolbarIcon.NO_ICON)
                    }
                }
            }
        }
    }
}
