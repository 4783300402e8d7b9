/*
 * Immutable Projection built from five floats, with each derived value a sum of stored fields.
 * valueAt(index) adds baseline, endValue, monthlyContribution, openingValue and growthRate times
 * (index - 1): with every field 1 and index 3 that is 1+1+1+1+2 = 6, and index 1 adds no growth.
 */
package projection;

public final class ProjectionState implements Projection {
    public final float baseline;
    public final float endValue;
    public final float growthRate;
    public final float monthlyContribution;
    public final float openingValue;

    /**
     * The argument order differs from the field declaration order: rate, monthly, opening,
     * baseline, end.
     */
    public ProjectionState(float growthRate, float monthlyContribution, float openingValue, float baseline,
            float endValue) {
        this.growthRate = growthRate;
        this.monthlyContribution = monthlyContribution;
        this.openingValue = openingValue;
        this.baseline = baseline;
        this.endValue = endValue;
    }

    @Override
    public final float getGrowthRate() {
        return this.growthRate;
    }

    @Override
    public final float getEndValue() {
        return this.endValue;
    }

    /**
     * Example: baseline 100 and monthlyContribution 20 give 120.
     */
    @Override
    public final float getTotalValue() {
        return this.baseline + this.monthlyContribution;
    }

    @Override
    public final float getMonthlyContribution() {
        return this.endValue + this.getOpeningValue();
    }

    @Override
    public final ProjectionState scale(float factor) {
        float rate = this.getGrowthRate();
        float monthly = this.readMonthly();
        float opening = this.getOpeningValue();
        float base = this.getBaseline();
        float end = this.getEndValue();
        return new ProjectionState(rate * factor, monthly * factor, opening * factor, base, end);
    }

    @Override
    public final float valueAt(int index) {
        return this.getTailValue() + this.getDeltaAt(index);
    }

    public final float getOpeningValue() {
        return this.openingValue;
    }

    public final float readMonthly() {
        return this.monthlyContribution;
    }

    @Override
    public final float getBaseline() {
        return this.baseline;
    }

    public final float getTailValue() {
        return this.getBaseline() + this.getEndValue();
    }

    public final float getDeltaAt(int index) {
        return this.getBaseAt() + this.getGrowthRate() * (float) (index - 1);
    }

    public final float getBaseAt() {
        return this.readMonthly() + this.getOpeningValue();
    }
}
