/*
 * A single shared Visibility2 that answers from a static, mutable flag, which starts false and can
 * be reassigned by any code.
 */
package app.visibility;

import org.jetbrains.annotations.NotNull;

public final class DefaultVisibility implements Visibility2 {

    private DefaultVisibility() {
    }

    @NotNull
    public static final DefaultVisibility instance = new DefaultVisibility();

    @Override
    public boolean isVisible() {
        return visible;
    }

    public static boolean visible = false;
}
