/*
 * Converts raw risk-review responses from the remote layer into domain models. Status values are
 * mapped by matching name through toTaskState and toState. toRiskReviewStatus builds the overview
 * with one typed task per raw task, and toRiskReviewState builds the home tile, reusing toState
 * for the tile's state. The mappers are pure extension functions that share no state.
 */
package app.compliance.mapping

import com.renterio.compliance.data.remote.raw.KycCheckStatusRaw
import com.renterio.compliance.data.remote.raw.overview.RiskReviewResponseRaw
import com.renterio.compliance.data.remote.raw.overview.RiskReviewStateRaw
import com.renterio.compliance.data.remote.raw.overview.TaskTypeRaw
import com.renterio.compliance.domain.models.overview.AddressVerification
import com.renterio.compliance.domain.models.overview.IdentityVerification
import com.renterio.compliance.domain.models.overview.NameChangeVerification
import com.renterio.compliance.domain.models.overview.RiskReviewStatus
import com.renterio.compliance.domain.models.overview.State
import com.renterio.compliance.data.remote.raw.tile.HomeRiskReviewTileResponseRaw
import com.renterio.compliance.data.remote.raw.tile.RiskReviewLevelRaw
import com.renterio.compliance.domain.models.tile.RiskReviewState
import com.renterio.compliance.domain.models.tile.Urgency
import com.renterio.compliance.domain.models.overview.TaskState

/**
 * Each raw status maps to the domain status of the same name. As an expression, this when must
 * name every raw value, so a new raw value needs its own branch here before the code compiles.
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
 * A missing task list yields an empty list rather than null, so callers always receive a list even
 * when there are no tasks.
 */
fun RiskReviewResponseRaw.toRiskReviewStatus(): RiskReviewStatus {
    return RiskReviewStatus(
        state = this.state.toState(),
        tasks = this.tasks?.map { task ->
            when (task.type) {
                // providerToken stays null when the task carries no provider attributes.
                TaskTypeRaw.IDENTITY_VERIFICATION -> IdentityVerification(
                    providerToken = task.provider_attributes?.token,
                    state = task.state.toTaskState(),
                )
                // document_required is passed through unchanged.
                TaskTypeRaw.ADDRESS_VERIFICATION -> AddressVerification(
                    state = task.state.toTaskState(),
                    isDocumentRequired = task.document_required,
                )
                TaskTypeRaw.NAME_CHANGE_VERIFICATION -> NameChangeVerification(
                    state = task.state.toTaskState(),
                )
            }
        }.orEmpty(),
    )
}

/**
 * The home tile of the periodic risk review; no tile (null) means there is no review to show.
 */
fun HomeRiskReviewTileResponseRaw.toRiskReviewState(): RiskReviewState? = tile?.let {
    RiskReviewState(
        urgency = when (it.level) {
            // INFORMATION is the only level whose domain name differs from the raw one.
            RiskReviewLevelRaw.INFORMATION -> Urgency.INFORMATIONAL
            RiskReviewLevelRaw.WARNING -> Urgency.WARNING
            RiskReviewLevelRaw.CRITICAL -> Urgency.CRITICAL
        },
        title = it.content.title,
        subtitle = it.content.subtitle,
        state = it.state.toState(),
    )
}
