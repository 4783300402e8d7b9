/*
 * Binds the funding source error layout: bind confirms that five children exist under a
 * ConstraintLayout root and exposes the root and the action button. Unlike the other bindings
 * here, inflate creates the view without attaching it and lets the caller choose whether to add it
 * to parent.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.component.PlumViewIds;
import com.renterio.ui.view.component.PlumViewLayouts;

public final class VelleRenSourceErrorBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final PlumMaterialButton actionButton;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Private; only bind builds an instance, once every child has been found.
     */
    private VelleRenSourceErrorBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView errorThumb,
            @NonNull TextView institutionErrorEmoji,
            @NonNull PlumMaterialButton actionButton,
            @NonNull TextView errorSubtitle,
            @NonNull TextView errorTitle) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @NonNull
    public static VelleRenSourceErrorBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order (thumb, emoji, action button, subtitle, title) and stop at
        // the first missing one, leaving id holding that id.
        int id = PlumViewIds.etvVelleRenSourceErrorThumb;
        ImageView errorThumb = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (errorThumb != null) {
            id = PlumViewIds.etvVelleRenSourceInstitutionErrorEmoji;
            TextView institutionEmoji = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (institutionEmoji != null) {
                id = PlumViewIds.mb_velleRenSourceErrorAction;
                PlumMaterialButton actionButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    id = PlumViewIds.tvVelleRenSourceErrorSubtitle;
                    TextView errorSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (errorSubtitle != null) {
                        id = PlumViewIds.tvVelleRenSourceErrorTitle;
                        TextView errorTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (errorTitle != null) {
                            // rootView must be a ConstraintLayout; any other view type makes this
                            // cast throw ClassCastException.
                            return new VelleRenSourceErrorBinding((ConstraintLayout) rootView, errorThumb, 
                                                                       institutionEmoji, actionButton, errorSubtitle, errorTitle);
                        }
                    }
                }
            }
        }
        // Builds the failure message from the resource name of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VelleRenSourceErrorBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the result is the layout's own root view; parent, if given,
        // only supplies layout parameters.
        View root = inflater.inflate(PlumViewLayouts.layout_manual_funding_source_error, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        // Binds the inflated root rather than parent, so getRoot returns the layout's own
        // ConstraintLayout.
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
