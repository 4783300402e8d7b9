/*
 * Binds a small FrameLayout layout that must contain the ImageView iv_sad_plum. inflate builds it
 * without attaching, adds it to the parent only on request, and passes it to bind. bind throws a
 * NullPointerException naming the id when the image is absent; otherwise it returns the binding,
 * which exposes only the root.
 */
package ui.plumhead;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class SmallSadPlumHeadBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    private SmallSadPlumHeadBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView) {
        this.root = frameLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static SmallSadPlumHeadBinding bind(@NonNull View view) {
        // The cast comes before the lookup, so a view that is not a FrameLayout throws
        // ClassCastException instead of the missing-view error.
        FrameLayout frameLayout = (FrameLayout) view;
        int i = IdRes.iv_sad_plum;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // The same frame is passed twice, since the root and the second FrameLayout argument
            // are one view.
            return new SmallSadPlumHeadBinding(frameLayout, frameLayout, imageView);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    @NonNull
    public static SmallSadPlumHeadBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated without attaching; when z is true, viewGroup must be non-null, or addView
        // throws.
        View view2 = layoutInflater.inflate(LayoutRes.view_plum_head_small, viewGroup, false);
        if (z) {
            viewGroup.addView(view2);
        }
        return bind(view2);
    }
}
