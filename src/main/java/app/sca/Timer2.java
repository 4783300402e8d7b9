package app.sca;

import app.investments.util.HashUtils;

import org.jetbrains.annotations.NotNull;

public final class Timer2 {
    public final int durationInSeconds;
    public final float progress;
    public final float progressScale;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Timer2)) {
            return false;
        }
        Timer2 timer2 = (Timer2) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps this consistent with hashCode.
        return this.durationInSeconds == timer2.durationInSeconds && Float.compare(this.progress, timer2.progress) == 0 && Float.compare(this.progressScale, timer2.progressScale) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the fields with multiplier 31; any field added to equals must be added here too.
        int i = this.durationInSeconds * 31;
        float f = this.progress;
        return Float.hashCode(this.progressScale) + HashUtils.floatHash(f, i, 31);
    }

    @Override // java.lang.Object
    @NotNull
    public final String toString() {
        return "Timer(durationInSeconds=" + this.durationInSeconds + ", progress=" + this.progress + ", progressScale=" + this.progressScale + ")";
    }

    public Timer2(int i, float f, float f2) {
        this.durationInSeconds = i;
        this.progress = f;
        this.progressScale = f2;
    }
}
