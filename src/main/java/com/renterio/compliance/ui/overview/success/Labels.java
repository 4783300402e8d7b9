/*
 * Immutable value pairing two int fields, title and subtitle, with equality, hashing and text all
 * built from both.
 */
package com.renterio.compliance.ui.overview.success;

import org.jetbrains.annotations.NotNull;

public final class Labels {

    public final int title;

    public final int subtitle;

    public Labels(int title, int subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public @NotNull String toString() {
        return "Labels(title=" +
                title +
                ", subtitle=" +
                subtitle +
                ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // A null argument fails this test, so equals(null) returns false.
        if (!(obj instanceof Labels)) return false;
        Labels other = (Labels) obj;
        if (title != other.title) return false;
        if (subtitle != other.subtitle) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so title 1 and subtitle 2 give 31 * 1 + 2 = 33,
        // and equal pairs always hash alike.
        int result = Integer.hashCode(title);
        result = 31 * result + Integer.hashCode(subtitle);
        return result;
    }
}
