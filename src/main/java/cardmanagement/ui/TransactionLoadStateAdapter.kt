package cardmanagement.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.resources.GroupedViewHolder
import app.ui.resources.LayoutResources
import app.ui.resources.ViewIdResources
import app.ui.util.lazyViewHolderView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.renterio.ui.button.PlumMaterialButton
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

/**
 * TransactionLoadStateAdapter - footer that shows a retry button or a progress bar
 * depending on the load state.
 * - retry callback is provided at construction and cannot be changed
 * - No mutable internal state
 */
class TransactionLoadStateAdapter(
    val retry: () -> Unit
) : LoadStateAdapter<TransactionLoadStateAdapter.FooterViewHolder>() {

    override fun onBindViewHolder(holder: FooterViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): FooterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutResources.transactions_load_state_footer, parent, false)
        return FooterViewHolder(view)
    }

    inner class FooterViewHolder(view: View) : GroupedViewHolder<LoadState>(view) {
        private val retryButton by lazyViewHolderView<PlumMaterialButton>(ViewIdResources.pmb_retry)
        private val progressBar by lazyViewHolderView<CircularProgressIndicator>(ViewIdResources.progress_bar)

        override fun bind(loadState: LoadState) {
            // LoadState.Error shows only the retry button and LoadState.Loading only the progress
            // bar; any other state hides both.
            retryButton.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
            progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
            // The listener is set again on each bind and calls retry whatever the load state is
            // when clicked.
            retryButton.setOnClickListener { retry.invoke() }
        }
    }
}
