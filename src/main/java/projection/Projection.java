/*
 * Contract for a projected float series: its parameters, the value at an index, and scaling into a
 * new ProjectionState.
 */
package projection;

import org.jetbrains.annotations.NotNull;

public interface Projection {
    float getGrowthRate();
    float getEndValue();
    float getTotalValue();
    float getMonthlyContribution();

    @NotNull
    ProjectionState scale(float factor);

    float valueAt(int index);

    float getBaseline();
}
