package app.onboarding2;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.feature.investments.onboarding.domain.model.OnBoarding;
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType;
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingSession;
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingVariation;
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep;

import java.util.List;

import Cu.a_2;

import lw.f_2;
import lw.l0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Methods returning Object take a trailing $completion whose type argument gives the result: an
 * Either holding either a Failure or the value. In saveStep that Either is further wrapped in f_2.
 * The observe methods take no $completion and return l0_2 directly. Every step and session-state
 * method is keyed by a sessionId, and createSession is the only method here whose result carries
 * an OnBoardingSession.
 */
public interface OnBoardingRepository {

    /**
     * Starts onboarding for the given account type.
     *
     * @param accountType onboarding account type
     * @param variation optional onboarding variation
     * @param stepIds optional step identifiers
     */
    Object startOnBoarding(@NotNull OnBoardingAccountType accountType, OnBoardingVariation variation, List<String> stepIds,
            @NotNull a_2<? super Either<? extends Failure, OnBoarding>> $completion);

    /**
     * Creates an onboarding session for the account type.
     *
     * @param accountType onboarding account type
     */
    Object createSession(@NotNull OnBoardingAccountType accountType,
            @NotNull a_2<? super Either<? extends Failure, OnBoardingSession>> $completion);

    /**
     * Returns the onboarding definition for the account type.
     *
     * @param accountType onboarding account type
     */
    Object getOnBoarding(@NotNull OnBoardingAccountType accountType,
            @NotNull a_2<? super Either<? extends Failure, OnBoarding>> $completion);

    /**
     * Observes the given onboarding step of a session.
     *
     * @param sessionId the onboarding session identifier
     * @param step the step
     */
    l0_2 observeStep(@NotNull String sessionId,
            @NotNull OnBoardingStep step);

    /**
     * Saves a step of an existing onboarding session.
     *
     * @param sessionId the onboarding session identifier
     * @param step the step
     */
    Object saveStep(@NotNull String sessionId, @NotNull OnBoardingStep step,
            @NotNull a_2<? super f_2<? extends Either<? extends Failure, ? extends OnBoardingStep>>> $completion);

    /**
     * Observes the state of an onboarding session.
     *
     * @param sessionId onboarding session identifier
     */
    l0_2 observeSessionState(@NotNull String sessionId);

    /**
     * Observes updates of a step of an onboarding session.
     *
     * @param sessionId onboarding session identifier
     * @param step the step
     */
    l0_2 observeStepUpdates(@NotNull String sessionId,
            @NotNull OnBoardingStep step);
}
