/*
 * Binds a news list view to its view model: view clicks are forwarded to the view model, which
 * answers through two flows. One coroutine renders each state and toggles the view's visibility,
 * and the other sends one-time events to the two callbacks passed in. Both collect only while the
 * owner is at least STARTED. Each call to initialize adds another pair of collectors, so it should
 * run once per owner.
 */
package com.renterio.news.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal class NewsListDelegate(
    private val viewModel: NewsViewModel,
    private val view: NewsListView,
    private val openWebView: (url: String) -> Unit,
    private val showInfoBottomSheet: (titleRes: Int, contentRes: Int) -> Unit
) {
    fun initialize(lifecycleOwner: LifecycleOwner) {
        // The info click does not open the sheet directly; the view model replies with a
        // ShowInfoBottomSheet event, handled by the second collector.
        view.onTitleInfoClickListener = viewModel::showInfoBottomSheet
        view.onArticleClickListener = { article -> viewModel.openWebView(article.url) }

        // Observe the state
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the owner stops and restarts on the next start, so the
            // view is never updated while stopped.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state) {
                        is NewsState.Visible -> {
                            view.showVisibleState(state)
                        }
                        else -> {}
                    }
                    // Any state other than Visible hides the view without clearing what was last
                    // shown.
                    view.setVisibility(
                        when (state) {
                            is NewsState.Visible -> View.VISIBLE
                            else -> View.GONE
                        }
                    )
                }
            }
        }

        // Collect and handle one-time events
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is NewsEvent.OpenWebView -> {
                            openWebView(event.url)
                        }

                        is NewsEvent.ShowInfoBottomSheet -> showInfoBottomSheet(
                            event.topStoriesRes,
                            event.newsDescriptionRes
                        )
                    }
                }
            }
        }
    }
}
