/*
 * Binds the title item layout to a holder that keeps only its root LinearLayout and body text
 * view. bind, reached directly or through inflate, still requires the logo and both title views to
 * exist before it builds the holder.
 */
package app.views.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ids.LayoutIds;
import app.resource.ids.ViewIds;

public final class ItemTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView body;

    /**
     * Receives the logo and both title views but stores none of them, so they can only be reached
     * by looking them up on the root again.
     */
    private ItemTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo, @NonNull TextView body, @NonNull TextView title1, @NonNull TextView title2) {
        this.rootView = rootView;
        this.body = body;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Same inflate-then-attach pattern: attaching inside inflate would return the parent, so
        // it happens afterwards and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTitleBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Four lookups in order logo, body, first title, second title; a layout lacking only the
        // second title still fails, with id left at tv_title_2.
        missingId: {
            id = ViewIds.iv_logo;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = ViewIds.tv_body;
            TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = ViewIds.tv_title_1;
            TextView title1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = ViewIds.tv_title_2;
            TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            return new ItemTitleBinding((LinearLayout) rootView, logo, body, title1, title2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
