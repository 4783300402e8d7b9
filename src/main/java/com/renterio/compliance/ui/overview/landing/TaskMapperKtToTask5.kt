/*
 * Adapts an OverviewViewModel into a one-argument function that passes each TaskInteraction
 * straight to its onReviewTaskClicked method.
 */
package com.renterio.compliance.ui.overview.landing

import kotlin.jvm.internal.FunctionReferenceImpl

internal class TaskMapperKtToTask5(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    com.renterio.compliance.ui.overview.landing.OverviewViewModel::class.java,
    "onReviewTaskClicked",
    "onReviewTaskClicked(Lcom/renterio/compliance/ui/overview/landing/TaskInteraction;)V",
    0,
), kotlin.jvm.functions.Function1<com.renterio.compliance.ui.overview.landing.TaskInteraction, kotlin.Unit> {

    override fun invoke(p1: com.renterio.compliance.ui.overview.landing.TaskInteraction) {
        // The cast runs per invocation, so a wrong or null receiver is not detected until the
        // callback fires.
        return (this.receiver as com.renterio.compliance.ui.overview.landing.OverviewViewModel).onReviewTaskClicked(p1)
    }
}
