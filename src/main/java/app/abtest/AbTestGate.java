package app.abtest;

import com.renterio.abtest.model.AbTestFlag;

import org.jetbrains.annotations.NotNull;

/**
 * Checks A/B test flags.
 */
public interface AbTestGate {

    /**
     * Evaluates whether the provided A/B flag is enabled.
     *
     * @param flag A/B flag to evaluate
     * @return true if enabled, false otherwise
     */
    boolean isEnabled(@NotNull AbTestFlag flag);
}
