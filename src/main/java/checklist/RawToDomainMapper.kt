package checklist

import com.renterio.quasarex.data.remote.response.StepRaw
import com.renterio.quasarex.data.remote.response.TrackerProgressRaw
import com.renterio.quasarex.domain.model.Mission
import com.renterio.quasarex.domain.model.MissionId
import com.renterio.quasarex.domain.model.SubscriptionPlanId
import com.renterio.quasarex.domain.model.SubscriptionPlanInfo
import com.renterio.quasarex.domain.model.TrackerProgress

/**
 * The checklist's raw progress to its domain model. An unknown plan throws NoSuchElementException
 * (`SubscriptionPlanId.fromSubscriptionType`), which the repository turns into a failure.
 */
internal object RawToDomainMapper {
    fun toDomain(raw: TrackerProgressRaw): TrackerProgress {
        val header = raw.headerRaw
        val planDetails = header.subscriptionPlanDetailsRaw
        return TrackerProgress(
            planName = planDetails.trackerVariant,
            completedMissions = raw.contentRaw.completedStepsRaw.toMissions(),
            remainingMissions = raw.contentRaw.pendingStepsRaw.toMissions(),
            subscriptionPlanInfo = SubscriptionPlanInfo(
                subscriptionPlanId = SubscriptionPlanId.fromSubscriptionType(planDetails.subscriptionPlan),
                valueMultiplier = planDetails.multiplierValue,
                totalSteps = header.totalSteps,
                completedSteps = header.stepsCompleted,
                remainingDays = planDetails.remainingDays,
            ),
            disclaimerText = raw.footerRaw.disclaimer,
        )
    }
}

/** One mission a step, in order; a step of a name the app doesn't know is [MissionId.UNKNOWN]. */
internal fun List<StepRaw>.toMissions(): List<Mission> =
    map { Mission(MissionId.fromMission(it.name), it.icon, it.subtitle, it.title) }
