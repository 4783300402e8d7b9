/*
 * Single-method contract reporting whether something is currently visible.
 */
package app.view;

public interface Visible {
    boolean isVisible();
}
