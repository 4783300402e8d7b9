/*
 * Sets a launcher badge count for a component, which may throw ShortcutBadgeException, and lists
 * the package names an implementation reports.
 */
package badger;

import android.content.ComponentName;
import android.content.Context;

import com.onesignal.shortcutbadger.ShortcutBadgeException;

import java.util.List;

public interface LauncherBadger {
    void applyBadgeCount(Context context, ComponentName componentName, int badgeCount) throws ShortcutBadgeException;

    List<String> packageNames();
}
