/*
 * Turns each DiscoverEvent into a navigation or browser action on the fragment. Destination2
 * subtypes open search, a collection target or a raw deep link through the NavController.
 * ShowWebView hands a URL to the fragment's custom tabs launcher.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import com.renterio.app.features.investments.discover.ui.DiscoverEvent
import kotlinx.coroutines.flow.FlowCollector
import app.navigation.api.CompleteCollectionNavigationTarget
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import theme.ThemeAttrs
import app.ui.util.ContextThemeUtils

internal class DiscoverEventCollector(
    private val fragment: DiscoverStocksFragment,
) : FlowCollector<DiscoverEvent> {

    override suspend fun emit(value: DiscoverEvent) {
        when (value) {
            is DiscoverEvent.Destination2 -> when (value) {
                is DiscoverEvent.Destination2.AllAssets -> {
                    // AllAssets and Search both open search with the event's selected filter. They
                    // differ only in the first argument, which is false here and true for Search.
                    fragment.navigateToSearch(false, value.selectedFilter)
                }

                is DiscoverEvent.Destination2.AllCollectionAssets -> {
                    // The navigation target is resolved through Koin with the collection's id and title
                    val navigationTarget: CompleteCollectionNavigationTarget by fragment.inject {
                        // The by-inject delegate is lazy, so the target is built with these
                        // parameters only when it is read on the next line, once per event.
                        parametersOf(value.collectionId, value.collectionTitle)
                    }
                    fragment.findNavController().navigateToDeepLinkWithDefaults(navigationTarget)
                }

                is DiscoverEvent.Destination2.Instrument -> {
                    // The deep link string is parsed as is; if no destination in the navigation
                    // graph matches the built request, navigate throws IllegalArgumentException.
                    val uri = Uri.parse(value.deeplink)
                    val request = NavDeepLinkRequest.Builder.fromUri(uri).build()

                    fragment.findNavController().navigate(request)
                }

                is DiscoverEvent.Destination2.Search -> {
                    fragment.navigateToSearch(true, value.selectedFilter)
                }
            }

            is DiscoverEvent.ShowWebView -> {
                val launcher = fragment.customTabsLauncher
                // context is null once the fragment is detached; the URL is then still passed to
                // the launcher, but the colour argument is null.
                val context = fragment.context
                launcher.openUrl(
                    value.url,
                    context?.let { ContextThemeUtils.resolveDataValue(it, ThemeAttrs.colorPrimary) },
                )
            }
        }
    }
}
