/*
 * Passes forceRefresh to the repository and hands every emitted result to a
 * LinkingOverviewCollector bound to this view model.
 */
package com.renterio.home.ui.home.linked_accounts

internal suspend fun LinkedAccountsViewModel.collectLinkingOverview(forceRefresh: Boolean) {
    getLinkingOverviewUseCase.repository.getLinkingOverview(forceRefresh)
        .collect(LinkingOverviewCollector(this))
}
