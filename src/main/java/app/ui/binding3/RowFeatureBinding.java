/*
 * View binding for Layouts.row_feature. inflate creates the view without attaching it, adds it to
 * the parent only when z is true, and then hands the new view to bind. bind looks up seven child
 * ids in a fixed order, keeping the current id in i so that the thrown NullPointerException names
 * the first missing child. The root must be a ConstraintLayout.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.ui.res.Ids;
import app.ui.res.Layouts;

public final class RowFeatureBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvDifference;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;

    private RowFeatureBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Barrier barrier, @NonNull Guideline guideline, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.ivIcon = imageView;
        this.tvAmount = textView;
        this.tvDifference = textView2;
        this.tvSubtitle = textView3;
        this.tvTitle = textView4;
    }

    @NonNull
    public static RowFeatureBinding bind(@NonNull View view) {
        // The barrier and guideline are looked up first, and both must exist for binding to
        // succeed.
        int i = Ids.barrier_items_right;
        Barrier barrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (barrier != null) {
            i = Ids.guideline;
            Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (guideline != null) {
                i = Ids.iv_icon;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = Ids.tv_amount;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = Ids.tv_difference;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = Ids.tv_subtitle;
                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                i = Ids.tv_title;
                                TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (textView4 != null) {
                                    // The cast throws ClassCastException when view is not a
                                    // ConstraintLayout, and this happens only after all seven
                                    // lookups have succeeded.
                                    return new RowFeatureBinding((ConstraintLayout) view, barrier, guideline, imageView, textView, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the lookup that returned null. For example, it is tv_amount when the
        // three earlier views were found; getResourceName turns that id into the name shown in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RowFeatureBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false lets the inflater build layout params without
        // adding the view. viewGroup may be null only when z is false, since addView is then
        // skipped.
        View viewInflate = layoutInflater.inflate(Layouts.row_feature, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
