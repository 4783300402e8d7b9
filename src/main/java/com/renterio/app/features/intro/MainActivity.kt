/*
 * Hosts the app's bottom-tab navigation. onCreate inflates the layout, connects the nav host's
 * controller to the bottom bar, and, while the activity is at least started, collects three
 * view-model flows that drive navigation effects, the menu items and a badge. Incoming intents,
 * both at launch and through onNewIntent, are logged to analytics when they are VIEW intents with
 * data, then passed to the view model. The selected currency survives recreation: it is saved in
 * onSaveInstanceState and handed back to the view model in onCreate. navController is only
 * assigned in onCreate, so the effect handler and navigateSubscriptionSplash depend on that having
 * run.
 */
package com.renterio.app.features.intro

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.view.iterator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.sybetra.mpp.MeaPushProvisioning
import com.renterio.analytics.events.HomeScreenEvents
import com.renterio.app.HomeDirections
import com.renterio.app.R
import com.renterio.app.features.intro.models.BottomMenuItem
import com.renterio.app.features.intro.models.MainView
import com.renterio.app.features.intro.models.MainView.Effect.HandleIntent
import com.renterio.app.features.intro.models.MainView.Effect.NavigateTo
import com.renterio.app.features.intro.models.MainView.Effect.ShowBatcaveNotification
import com.renterio.app.features.intro.models.MainViewBuildConfig
import com.renterio.app.features.intro.viewmodels.MainViewModel
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import com.renterio.platform.view.BaseActivity
import com.renterio.utilities.Currencies
import app.core2.CurrencyConfig
import app.navigation.api.InterestRemoteBinding
import app.navigation.api.navigateToDeepLinkWithDefaults
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources2.StringResourceIds
import com.renterio.app.databinding.ActivityMainBinding
import app.ui.util.show

class MainActivity : BaseActivity() {

    val viewModel: MainViewModel by viewModel()
    private val batcaveNotifier: InterestRemoteBinding by inject()

    lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController

    companion object {
        private const val SAVED_CURRENCY = "current_currency"
        private val DEFAULT_INDEX: Int = 0

        /**
         * Reads the given activity's lateinit binding, so it needs that activity's onCreate to
         * have run first.
         */
        fun hideBottomNavigation(activity: MainActivity) {
            activity.binding.navView.show()
        }
    }

    private fun handleDeepLink(intent: Intent) {
        val uri = intent.data
        val isDeepLink = intent.action == Intent.ACTION_VIEW && uri != null
        if (isDeepLink) {
            val deepLink = uri.toString().substringBefore('?')
            val formattedDeepLink = deepLink.replace(regex = Regex("[^A-Za-z\\d]"), replacement = "_")
            viewModel.analyticsUseCase.track(
                HomeScreenEvents.APP_OPENED_BY_DEEP_LINK,
                mapOf("deep_link" to formattedDeepLink)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The push-provisioning handler gets the result first. Only when it returns false, meaning
        // it did not take the result, does normal activity-result handling run.
        if (!MeaPushProvisioning.GooglePay.handleOnActivityResult(requestCode, resultCode, data, this)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Restore saved currency if exists.
        if (savedInstanceState != null) {
            // The safe cast gives null for a missing or differently typed entry, and in that case
            // the current default currency is left alone.
            val savedCurrency = savedInstanceState.get(SAVED_CURRENCY) as? Currencies
            if (savedCurrency != null) viewModel.updateDefaultCurrencyUseCase(savedCurrency)
        }

        // Get the navigation controller from the nav host.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHost.navController

        // Prevent bottom navigation menu from re-selecting the same tab.
        binding.navView.setOnItemReselectedListener { /* Do not consume same tap. */ }

        // React to destination changes.
        navController.addOnDestinationChangedListener(MainNavigationListener(this))

        // Connect the bottom navigation view with the nav controller.
        binding.navView.setupWithNavController(navController)

        // Each collector runs only while the activity is at least STARTED. It is cancelled on stop
        // and started again on the next start, so no UI work happens while the activity is
        // stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.tabs.collect {
                    handleEffect(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChanged keeps updateMenu from running on state emissions that leave
                // the menu list unchanged.
                viewModel.state.map { it.bottomMenuItems }.distinctUntilChanged().collect {
                    updateMenu(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.map { it.spendBadge }.distinctUntilChanged().collect {
                    updateBadge(it)
                }
            }
        }

        // Analytics is logged before the intent goes to the view model, so every deep-link open is
        // recorded whatever the view model then does with it.
        handleDeepLink(intent)
        // The handled = true flag marks the launch intent, whose deep link the nav host handles
        // itself. Later intents arrive through onNewIntent with handled = false.
        viewModel.handleIntent(intent, handled = true)
    }

    private fun handleEffect(effect: MainView.Effect) {
        when (effect) {
            is HandleIntent -> navController.handleDeepLink(effect.intent)
            ShowBatcaveNotification -> batcaveNotifier.show(this)
            is NavigateTo -> navController.navigateToDeepLinkWithDefaults(effect.deepLink)
        }
    }

    /**
     * Brings the bottom menu in line with the given list: items not in the list are removed, and
     * listed ids that are missing are added. Items already present keep their title, order and
     * icon.
     */
    private fun updateMenu(items: List<BottomMenuItem>) {
        val itemIds = items.map { it.id }
        val existingIds = mutableListOf<Int>()

        // Despite its name, existingIds collects the menu ids that are absent from the new list.
        // Removal is done after this loop so the menu is not changed while it is being iterated.
        binding.navView.menu.let { menu ->
            val iterator = menu.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (!itemIds.contains(item.itemId)) {
                    existingIds.add(item.itemId)
                }
            }
        }

        existingIds.forEach {
            binding.navView.menu.removeItem(it)
        }

        // Adding only when findItem returns null avoids duplicate entries. With ids [a, b] and a
        // menu of [a, c], c is removed and only b is added.
        items.forEach {
            if (binding.navView.menu.findItem(it.id) == null) {
                binding.navView.menu
                    .add(0, it.id, it.order, it.title)
                    .setIcon(it.icon)
            }
        }
    }

    private fun updateBadge(badge: MainView.Badge?) {
        // A null badge means there is nothing to apply, so any badge already shown stays as it is.
        if (badge == null) return
        with(binding.navView) {
            if (badge.isVisible) {
                val badgeDrawable = getOrCreateBadge(badge.id)
                val value = getString(StringResourceIds.newKey)
                // The same fixed label is used for every visible badge, and it is written only
                // when it differs from the badge's current text.
                if (!TextUtils.equals(badgeDrawable.text, value)) badgeDrawable.text = value
            } else {
                removeBadge(badge.id)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
        viewModel.handleIntent(intent, handled = false)
    }

    /**
     * trySend posts the effect without suspending. If the channel cannot accept it, the send fails
     * and the effect is dropped.
     */
    override fun onResume() {
        super.onResume()
        // Show Batcave for debug only.
        if (MainViewBuildConfig.isDebug()) viewModel.effects.trySend(ShowBatcaveNotification)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This writes the current global currency under the key that onCreate reads back after the
        // activity is recreated.
        outState.putSerializable(SAVED_CURRENCY, CurrencyConfig.currency)
    }

    /** The subscription upsell for a feature the user's plan lacks (the brain's rules ask for it). */
    fun navigateSubscriptionSplash(source: SubscriptionUpsellSource) =
        navController.navigate(HomeDirections.toNavGraphSubscriptions(source))
}
