/*
 * Binds an image preview layout to typed fields. inflate builds fragment_image_preview and hands
 * it to bind. bind finds the preview image, the two buttons and the toolbar by ID and stores them
 * together with the root. Callers reach these views only through the fields; the class adds no
 * listeners and keeps no other state.
 */
package app.compliance.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renterio.compliance.IdRes;
import com.renterio.compliance.LayoutRes;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

public final class ImagePreviewBinding implements ViewBinding {

    @NonNull
    public final PlumMaterialButton looksGoodButton;

    @NonNull
    public final ImageView preview;

    @NonNull
    public final PlumMaterialButton retakeButton;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PlumToolbar toolbar;

    /**
     * Lookups run in a fixed order and stop at the first null. i always holds the ID searched
     * last, so the exception names the first absent view. For example, if iv_preview and
     * pmb_looks_good exist but pmb_retake does not, i equals IdRes.pmb_retake when the throw runs.
     */
    @NonNull
    public static ImagePreviewBinding bind(@NonNull View view) {
        int i = IdRes.iv_preview;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = IdRes.pmb_looks_good;
            PlumMaterialButton plumMaterialButton = (PlumMaterialButton) ViewBindings.findChildViewById(view, i);
            if (plumMaterialButton != null) {
                i = IdRes.pmb_retake;
                PlumMaterialButton plumMaterialButton2 = (PlumMaterialButton) ViewBindings.findChildViewById(view, i);
                if (plumMaterialButton2 != null) {
                    i = IdRes.toolbar;
                    PlumToolbar plumToolbar = (PlumToolbar) ViewBindings.findChildViewById(view, i);
                    if (plumToolbar != null) {
                        // The root is cast only after every child is found. A root that is not a
                        // ConstraintLayout fails here with ClassCastException.
                        return new ImagePreviewBinding((ConstraintLayout) view, imageView, plumMaterialButton, plumMaterialButton2, plumToolbar);
                    }
                }
            }
        }
        // Every failed lookup ends here, so callers get either a complete binding or an exception,
        // never a partial object.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    private ImagePreviewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull PlumMaterialButton plumMaterialButton, @NonNull PlumMaterialButton plumMaterialButton2, @NonNull PlumToolbar plumToolbar) {
        this.root = constraintLayout;
        this.preview = imageView;
        this.looksGoodButton = plumMaterialButton;
        this.retakeButton = plumMaterialButton2;
        this.toolbar = plumToolbar;
    }

    /**
     * The layout is inflated with attachToRoot false and attached by hand only when z is true.
     * viewGroup may therefore be null only when z is false. The view is added before bind, so it
     * stays attached even if bind then throws.
     */
    @NonNull
    public static ImagePreviewBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(LayoutRes.fragment_image_preview, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
