package app.onboarding2

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.feature.investments.onboarding.domain.model.OnBoarding
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingSession
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingVariation
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import kotlinx.coroutines.flow.Flow

/**
 * Methods returning Object take a trailing $completion whose type argument gives the result: an
 * Either holding either a Failure or the value. In saveStep that Either is further wrapped in Flow.
 * The observe methods take no $completion and return Flow directly. Every step and session-state
 * method is keyed by a sessionId, and createSession is the only method here whose result carries
 * an OnBoardingSession.
 * (The suspend functions are those Java saw with a trailing Continuation.)
 */
interface OnBoardingRepository {

    /**
     * Starts onboarding for the given account type.
     *
     * @param accountType onboarding account type
     * @param variation optional onboarding variation
     * @param stepIds optional step identifiers
     */
    suspend fun startOnBoarding(accountType: OnBoardingAccountType, variation: OnBoardingVariation?, stepIds: List<String>?): Either<Failure, OnBoarding>

    /**
     * Creates an onboarding session for the account type.
     *
     * @param accountType onboarding account type
     */
    suspend fun createSession(accountType: OnBoardingAccountType): Either<Failure, OnBoardingSession>

    /**
     * Returns the onboarding definition for the account type.
     *
     * @param accountType onboarding account type
     */
    suspend fun getOnBoarding(accountType: OnBoardingAccountType): Either<Failure, OnBoarding>

    /**
     * Observes the given onboarding step of a session.
     *
     * @param sessionId the onboarding session identifier
     * @param step the step
     */
    fun observeStep(sessionId: String,
            step: OnBoardingStep): Flow<Either<Failure, Unit>>

    /**
     * Saves a step of an existing onboarding session.
     *
     * @param sessionId the onboarding session identifier
     * @param step the step
     */
    suspend fun saveStep(sessionId: String, step: OnBoardingStep): Flow<Either<Failure, OnBoardingStep>>

    /**
     * Observes the state of an onboarding session.
     *
     * @param sessionId onboarding session identifier
     */
    fun observeSessionState(sessionId: String): Flow<Either<Failure, OnBoardingStep>>

    /**
     * Observes updates of a step of an onboarding session.
     *
     * @param sessionId onboarding session identifier
     * @param step the step
     */
    fun observeStepUpdates(sessionId: String,
            step: OnBoardingStep): Flow<Either<Failure, Unit>>
}
