/*
 * Singleton OnBoardingStepProvider for unrecognized steps. Its getStep never returns a step and
 * always throws the shared UnknownStepException instance, so callers must handle that exception.
 */
package onboarding.step;

import com.renterio.feature.investments.onboarding.domain.model.UnknownStepException;
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep;

import org.jetbrains.annotations.NotNull;

public final class UnknownStepProvider implements OnBoardingStepProvider {

  @NotNull public static final UnknownStepProvider INSTANCE;

  @Override
  @NotNull
  public final OnBoardingStep getStep() {

    throw UnknownStepException.INSTANCE;
  }

  static {
    UnknownStepProvider instance = new UnknownStepProvider();
    INSTANCE = instance;
  }

  private UnknownStepProvider() {}
}
