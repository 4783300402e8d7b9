/*
 * Interface for a source of one OnBoardingStep, which getStep returns as non-null.
 */
package onboarding.step;

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep;

import org.jetbrains.annotations.NotNull;

public interface OnBoardingStepProvider {

  @NotNull OnBoardingStep getStep();
}
