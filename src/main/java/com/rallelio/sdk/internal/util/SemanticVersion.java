/*
 * Immutable four-part version number parsed from text, ordered field by field from major down to
 * tweak, with isInRange testing exclusive bounds.
 */
package com.rallelio.sdk.internal.util;

import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SemanticVersion implements Comparable<SemanticVersion> {
    private static final String TAG = "SemanticVersion";

    /**
     * Needs at least three digit runs and makes the fourth optional, so "120.0.6099.43" fills all
     * four groups while "1.2.3" leaves group 4 null.
     */
    private static final Pattern PATTERN = Pattern.compile("(\\d+).(\\d+).(\\d+).?(\\d+)?");

    private final int major;
    private final int minor;
    private final int patch;
    private final int tweak;

    public SemanticVersion(int major, int minor, int patch, int tweak) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.tweak = tweak;
    }

    /**
     * Returns null for null input, for text with no match, and for digit runs too large for an
     * int, which Integer.parseInt rejects with NumberFormatException.
     */
    public static SemanticVersion parseVersion(String versionString) {
        if (versionString == null) return null;
        try {
            Matcher matcher = PATTERN.matcher(versionString);
            if (matcher.find() && matcher.groupCount() > 3) {
                return new SemanticVersion(
                    getIntOrDefault(matcher, 1),
                    getIntOrDefault(matcher, 2),
                    getIntOrDefault(matcher, 3),
                    getIntOrDefault(matcher, 4)
                );
            }
        } catch (NumberFormatException | IllegalStateException e) {
            ButtonLog.warnFormat(TAG, "Could not parse semantic version: %s", versionString);
        }
        return null;
    }

    private static int getIntOrDefault(Matcher matcher, int group) {
        // A missing optional group counts as 0, so "1.2.3" parses to 1.2.3.0.
        return matcher.group(group) != null ? Integer.parseInt(matcher.group(group)) : 0;
    }

    public boolean isInRange(SemanticVersion min, SemanticVersion max) {
        final boolean gtMin = min == null || compareTo(min) > 0;
        final boolean ltMax = max == null || compareTo(max) < 0;
        return gtMin && ltMax;
    }


    @Override
    public int compareTo(SemanticVersion other) {
        int diff0 = major - other.major;
        int diff1 = minor - other.minor;
        int diff2 = patch - other.patch;
        int diff3 = tweak - other.tweak;

        if (diff0 == 0) {
            if (diff1 == 0) {
                if (diff2 == 0) return diff3;
                else return diff2;
            } else {
                return diff1;
            }
        } else {
            return diff0;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SemanticVersion that = (SemanticVersion) o;
        return major == that.major &&
            minor == that.minor &&
            patch == that.patch &&
            tweak == that.tweak;
    }

    @Override
    public int hashCode() {
        return Objects.hash(major, minor, patch, tweak);
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%d.%d.%d.%d", major, minor, patch, tweak);
    }
}
