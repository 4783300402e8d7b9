/*
 * Reacts to destination changes from a NavController by choosing, per destination id, between
 * MainActivity.hideBottomNavigation and gone() on the activity's navView. It also logs a tab
 * analytics event for the home, save, invest and spend destinations. It reads the activity's
 * viewModel, binding and view model state directly, so these must be ready before the first
 * destination change arrives.
 */
package com.renterio.app.features.intro

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.renterio.analytics.events.HomeScreenEvents
import com.renterio.analytics.events.Property
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL
import com.renterio.app.features.intro.models.BottomMenuItem
import home.ids.HomeNavIds
import app.pockets.nav.ViewIds
import portfolio.PortfolioIds
import spend.SpendIds
import app.ui.util.gone

class MainNavigationListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Any destination other than these four ids falls to the else branch, which calls gone()
        // on navView and logs nothing.
        when (destination.id) {
            HomeNavIds.newHomeFragment -> {
                MainActivity.hideBottomNavigation(activity)
                activity.viewModel.analyticsUseCase.track(HomeScreenEvents.APP_HOME_TAB_CLICKS)
            }
            ViewIds.saveFragment -> {
                // Save takes the hideBottomNavigation path only when bottomMenuItems holds at
                // least one BottomMenuItem.Save; an empty list or a list with no Save entry gets
                // gone() instead.
                activity.viewModel.state.value.bottomMenuItems.filterIsInstance<BottomMenuItem.Save>().isNotEmpty().let {
                    if (it) {
                        MainActivity.hideBottomNavigation(activity)
                    } else {
                        activity.binding.navView.gone()
                    }
                }
                // The save tap goes to the ALL_EXCEPT_MIXPANEL channels, while the home and invest
                // calls pass no channel list.
                activity.viewModel.analyticsUseCase.track(
                    HomeScreenEvents.SAVE_TAP,
                    channels = ALL_EXCEPT_MIXPANEL
                )
            }
            PortfolioIds.portfolioFragment -> {
                activity.viewModel.analyticsUseCase.track(HomeScreenEvents.INVEST_TAB_TAP)
                MainActivity.hideBottomNavigation(activity)
            }
            SpendIds.spendFragment -> {
                MainActivity.hideBottomNavigation(activity)
                val viewModel = activity.viewModel
                // The spend_button_viewed flag is written as true on every visit, not only the
                // first.
                viewModel.sharedPreferences.setBoolean("spend_button_viewed", true)
                viewModel.analyticsUseCase.trackProperties(
                    HomeScreenEvents.SPEND_TAP,
                    listOf(Property.PageName.HOMESCREEN, Property.ButtonName.SPEND),
                    null
                )
            }
            else -> activity.binding.navView.gone()
        }
    }
}
