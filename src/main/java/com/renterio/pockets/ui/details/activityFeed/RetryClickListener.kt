/*
 * Forwards each retry-button click to the owning footer adapter's retry lambda, read at click
 * time.
 */
package com.renterio.pockets.ui.details.activityFeed

import android.view.View

class RetryClickListener(private val owner: FooterLoadStateAdapter) : View.OnClickListener {

    override fun onClick(view: View) {
        val adapter = owner
        adapter.retry()
    }
}
