/*
 * Binds the content item layout's views to typed fields: inflate creates the layout and passes its
 * root to bind, which resolves an image, a Lottie animation view and three text views by ID. bind
 * either returns a holder with all five views or throws a NullPointerException naming the first
 * one it could not find, so callers never receive a partly filled binding.
 */
package app.views.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ids.LayoutIds;
import app.resource.ids.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView assetImage;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView caption;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView title;

    private ItemContentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView assetImage, @NonNull LottieAnimationView lottieView, @NonNull TextView caption, @NonNull TextView description, @NonNull TextView title) {
        this.rootView = rootView;
        this.assetImage = assetImage;
        this.lottieView = lottieView;
        this.caption = caption;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is left false so the returned view is the item's own root, not the parent; the
        // addView that follows needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContentBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Lookups run in the order asset, animation, caption, description, title, with id updated
        // before each; if only the description is missing, id ends as tv_description and the title
        // is never looked up.
        missingId: {
            id = ViewIds.iv_asset;
            AppCompatImageView assetImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (assetImage == null) {
                break missingId;
            }

            id = ViewIds.lottie_view;
            LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = ViewIds.tv_caption;
            TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            id = ViewIds.tv_description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casting fails with ClassCastException unless the bound root is a ConstraintLayout.
            return new ItemContentBinding((ConstraintLayout) rootView, assetImage, lottieView, caption, description, title);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
