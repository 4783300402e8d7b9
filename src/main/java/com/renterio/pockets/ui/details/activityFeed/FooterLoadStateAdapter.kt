package com.renterio.pockets.ui.details.activityFeed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.renterio.platform.extensions.findViewLazy
import com.renterio.ui.button.PlumMaterialButton
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import app.ui.resources.GroupedViewHolder
import app.ui.resources.LayoutResources
import app.ui.resources.ViewIdResources

/**
 * Footer of the paged activity feed.
 * Shows a progress indicator or a retry button depending on the load state.
 */
class FooterLoadStateAdapter(
    val retry: () -> Unit,
) : LoadStateAdapter<FooterLoadStateAdapter.LoadStateViewHolder>() {

    /**
     * Rebinding on every load-state change keeps both views' visibility in step with the latest
     * state.
     */
    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        val vh = holder
        vh.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = LayoutInflater.from(parent.context)
            .inflate(LayoutResources.transactions_load_state_footer, parent, false)
        return LoadStateViewHolder(binding)
    }

    /**
     * ViewHolder for the footer load state row.
     * Contains one progress indicator and one retry button.
     */
    inner class LoadStateViewHolder(view: View) : GroupedViewHolder<LoadState>(view) {

        /**
         * Lazy lookups resolve each view once, on first access, and reuse it on later binds.
         */
        private val retryButton = findViewLazy<PlumMaterialButton>(ViewIdResources.pmb_retry)
        private val progressBar = findViewLazy<CircularProgressIndicator>(ViewIdResources.progress_bar)

        override fun bind(loadState: LoadState) {
            // Only LoadState.Error shows retry and only LoadState.Loading shows progress. Any other
            // state hides both, so the footer shows nothing.
            retryButton.value.visibility =
                if (loadState is LoadState.Error) View.VISIBLE else View.GONE

            progressBar.value.visibility =
                if (loadState is LoadState.Loading) View.VISIBLE else View.GONE

            // Wire the retry click → calls the stored retry lambda
            retryButton.value.setOnClickListener(RetryClickListener(this@FooterLoadStateAdapter))
        }
    }
}
