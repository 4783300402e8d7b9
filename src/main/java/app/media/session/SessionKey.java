/*
 * Identifies a media session by package name, pid and uid, with an equality test that ignores the
 * pid whenever either side's pid is negative.
 */
package app.media.session;

import android.text.TextUtils;

import java.util.Objects;

/**
 * Base class for media-session identity.
 */
public class SessionKey {

    public final String packageName;
    public final int pid;
    public final int uid;

    public SessionKey(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SessionKey)) return false;

        SessionKey key = (SessionKey) o;

        // A negative pid on either side leaves the pid out of the comparison.
        if (this.pid < 0 || key.pid < 0) {
            return TextUtils.equals(this.packageName, key.packageName)
                    && this.uid == key.uid;
        } else {
            return TextUtils.equals(this.packageName, key.packageName)
                    && this.pid == key.pid
                    && this.uid == key.uid;
        }
    }

    @Override
    public final int hashCode() {
        // The pid is left out of the hash, so keys that equals matches through a negative pid,
        // such as ("a", -1, 5) and ("a", 7, 5), still get the same hash code.
        return Objects.hash(this.packageName, this.uid);
    }
}
