package app.compliance.mapping

import com.renterio.compliance.data.remote.raw.KycCheckStatusRaw
import com.renterio.compliance.data.remote.raw.overview.RiskReviewResponseRaw
import com.renterio.compliance.data.remote.raw.overview.RiskReviewStateRaw
import com.renterio.compliance.data.remote.raw.overview.TaskTypeRaw
import com.renterio.compliance.domain.models.overview.AddressVerification
import com.renterio.compliance.domain.models.overview.IdentityVerification
import com.renterio.compliance.domain.models.overview.NameChangeVerification
import com.renterio.compliance.domain.models.overview.RiskReviewStatus
import gk.State
import com.renterio.compliance.domain.models.overview.TaskState

/**
 * Exhaustive when with no else branch, so a new KycCheckStatusRaw constant stops compiling until
 * it gets a TaskState here.
 */
fun KycCheckStatusRaw.toTaskState(): TaskState = when (this) {
    KycCheckStatusRaw.ACTION_REQUIRED -> TaskState.ACTION_REQUIRED
    KycCheckStatusRaw.PENDING -> TaskState.PENDING
    KycCheckStatusRaw.COMPLETED -> TaskState.COMPLETED
    KycCheckStatusRaw.FAILED -> TaskState.FAILED
}

fun RiskReviewStateRaw.toState(): State = when (this) {
    RiskReviewStateRaw.ACTION_REQUIRED -> State.ACTION_REQUIRED
    RiskReviewStateRaw.PENDING -> State.PENDING
    RiskReviewStateRaw.COMPLETED -> State.COMPLETED
    RiskReviewStateRaw.FAILED -> State.FAILED
}

/**
 * A null task list maps to an empty list, so callers never see null tasks. Each task keeps its
 * position, and its type alone picks which verification model it becomes.
 */
fun RiskReviewResponseRaw.toRiskReviewStatus(): RiskReviewStatus {
    return RiskReviewStatus(
        state = this.state.toState(),
        tasks = this.tasks?.map { task ->
            when (task.type) {
                // The token is null whenever providerAttributes is absent; only identity tasks
                // carry one.
                TaskTypeRaw.IDENTITY -> IdentityVerification(
                    token = task.providerAttributes?.token,
                    taskState = task.state.toTaskState(),
                )
                // documentRequired is passed through unchanged from the raw task.
                TaskTypeRaw.ADDRESS -> AddressVerification(
                    taskState = task.state.toTaskState(),
                    documentRequired = task.documentRequired,
                )
                TaskTypeRaw.NAME_CHANGE -> NameChangeVerification(
                    taskState = task.state.toTaskState(),
                )
            }
        }.orEmpty(),
    )
}
