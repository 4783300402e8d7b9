/*
 * Binds the views of the educational content row layout. inflate creates the row detached,
 * attaches it to the parent when asked, and then bind looks up the cover image, icon, title and
 * seen marker by ID inside it. Lookups run in a fixed order and stop at the first missing view,
 * whose resource name goes into the thrown NullPointerException.
 */
package ui.binding;

import homeresources.Layouts;
import homeresources.ViewIds;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

public final class EducationalContentItemBinding implements ViewBinding {

    @NonNull
    public final ShapeableImageView cover;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final View seen;

    @NonNull
    public final TextView title;

    private EducationalContentItemBinding(@NonNull FrameLayout frameLayout, @NonNull ShapeableImageView shapeableImageView, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull View view) {
        this.root = frameLayout;
        this.cover = shapeableImageView;
        this.icon = imageView;
        this.title = textView;
        this.seen = view;
    }

    @NonNull
    public static EducationalContentItemBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so the failure message names exactly the view that
        // was missing; for example, if ivIcon is absent, id still holds ivIcon when the exception
        // is built.
        int id = ViewIds.ivCover;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.a(id, view);
        if (shapeableImageView != null) {
            id = ViewIds.ivIcon;
            ImageView imageView = (ImageView) ViewBindings.a(id, view);
            if (imageView != null) {
                id = ViewIds.tvTitle;
                TextView textView = (TextView) ViewBindings.a(id, view);
                if (textView != null) {
                    id = ViewIds.vSeen;
                    View seenView = ViewBindings.a(id, view);
                    if (seenView != null) {
                        // The root is cast to FrameLayout, so a layout with any other root type
                        // throws ClassCastException.
                        return new EducationalContentItemBinding((FrameLayout) view, shapeableImageView, imageView, textView, seenView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static EducationalContentItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false and adding the view by hand means bind gets the row
        // itself, not the parent. When z is true, viewGroup must be non-null.
        View viewInflate = layoutInflater.inflate(Layouts.row_educational_content_item, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
