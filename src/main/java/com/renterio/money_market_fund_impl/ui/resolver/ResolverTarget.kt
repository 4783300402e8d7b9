/*
 * Defines the closed set of resolver states: one idle step plus done, loading and failed targets,
 * grouped under two sealed bases.
 */
package com.renterio.money_market_fund_impl.ui.resolver

sealed interface ResolverTarget {
    sealed class ResolverStepBase : ResolverTarget {
        object ResolverStepIdle : ResolverStepBase()
    }

    sealed class ResolverTargetBase : ResolverTarget {
        object ResolverTargetDone : ResolverTargetBase()
        object ResolverTargetLoading : ResolverTargetBase()
        object ResolverTargetFailed : ResolverTargetBase()
    }
}
