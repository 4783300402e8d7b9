/*
 * Immutable value holding a duration in whole seconds and two float progress values, with
 * equality, hashing and a text form over all three fields.
 */
package app.sca;

import org.jetbrains.annotations.NotNull;

public final class Timer {
    public final int durationInSeconds;
    public final float progress;
    public final float progressScale;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Timer)) {
            return false;
        }
        Timer timer = (Timer) obj;
        // Float.compare counts NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==, which
        // keeps equals in line with Float.hashCode below.
        return this.durationInSeconds == timer.durationInSeconds && Float.compare(this.progress, timer.progress) == 0 && Float.compare(this.progressScale, timer.progressScale) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the fields with multiplier 31 in declaration order; for Timer(2, 0f, 0f) this
        // gives (62 + 0) * 31 + 0 = 1922, and large values wrap on int overflow.
        int i = this.durationInSeconds * 31;
        float f = this.progress;
        return (i + Float.hashCode(f)) * 31 + Float.hashCode(this.progressScale);
    }

    @Override // java.lang.Object
    @NotNull
    public final String toString() {
        return "Timer(durationInSeconds=" + this.durationInSeconds + ", progress=" + this.progress + ", progressScale=" + this.progressScale + ")";
    }

    public Timer(int i, float f, float f2) {
        this.durationInSeconds = i;
        this.progress = f;
        this.progressScale = f2;
    }
}
