/*
 * Wraps the shimmer placeholder layout, whose root is itself the shimmer container, so bind needs
 * no child lookups and only casts the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

import subscriptions.resources.LayoutIds;

public final class ShimmerPlaceholderBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ShimmerFrameLayout rootView;

    /**
     * This is the same object as rootView; bind passes the cast root for both arguments.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerContent;

    private ShimmerPlaceholderBinding(@NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull ShimmerFrameLayout shimmerFrameLayout2) {
        this.rootView = shimmerFrameLayout;
        this.shimmerContent = shimmerFrameLayout2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ShimmerPlaceholderBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot false keeps the returned view as the layout root; when z is true the view
        // is added to viewGroup, which must then be non-null.
        View inflate = layoutInflater.inflate(LayoutIds.view_subscription_options_shimmer_placeholder, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ShimmerPlaceholderBinding bind(@NonNull View rootView) {
        // bind checks for null itself, so a null root raises NullPointerException with the message
        // rootView instead of reaching the cast. A root that is not a ShimmerFrameLayout fails the
        // cast with ClassCastException.
        if (rootView != null) {
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;
            return new ShimmerPlaceholderBinding(shimmerFrameLayout, shimmerFrameLayout);
        }
        throw new NullPointerException("rootView");
    }
}
