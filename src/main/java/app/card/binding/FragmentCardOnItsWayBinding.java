package app.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.material.button.MaterialButton;
import com.renterio.ui.view.appbar.PlumToolbar;

import app.cardactivation.LayoutIds;
import app.cardactivation.ViewIds;

/**
 * Binds fragment_card_on_its_way, whose root is a MotionLayout; only the root, the done button and
 * the toolbar are exposed.
 */
public final class FragmentCardOnItsWayBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final MaterialButton mbDone;
    @NonNull
    public final PlumToolbar toolbar;
    @NonNull
    public final MotionLayout rootView;

    /**
     * The image and both texts are not kept, but bind still fails if any of them is absent from
     * the layout.
     */
    private FragmentCardOnItsWayBinding(@NonNull MotionLayout motionLayout, @NonNull MotionLayout motionLayout2, @NonNull ImageView imageView, @NonNull MaterialButton materialButton, @NonNull PlumToolbar plumToolbar, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = motionLayout;
        this.mbDone = materialButton;
        this.toolbar = plumToolbar;
    }

    @NonNull
    public static FragmentCardOnItsWayBinding bind(@NonNull View view) {
        // The root is cast before any child is checked, so a non-MotionLayout root throws
        // ClassCastException ahead of a missing-view error.
        MotionLayout motionLayout = (MotionLayout) view;
        // i is set before each call, so when a result is null the exception names that id.
        int i = ViewIds.iv_content;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ViewIds.mb_done;
            MaterialButton materialButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (materialButton != null) {
                i = ViewIds.toolbar;
                PlumToolbar plumToolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (plumToolbar != null) {
                    i = ViewIds.tv_subtitle;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = ViewIds.tv_title;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            // The root is passed twice, as rootView and again as the second
                            // MotionLayout argument.
                            return new FragmentCardOnItsWayBinding(motionLayout, motionLayout, imageView, materialButton, plumToolbar, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentCardOnItsWayBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.fragment_card_on_its_way, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
