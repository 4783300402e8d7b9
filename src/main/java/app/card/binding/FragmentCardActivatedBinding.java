/*
 * Binds the fragment_card_activated layout. bind looks up each required child by id under the
 * root, wraps the card_front child in a CardFrontBinding, and builds the binding only once every
 * id is found. Of those views, only the mb_got_it button and the ConstraintLayout root become
 * fields. inflate inflates against the parent and delegates to bind.
 */
package app.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.cardactivation.LayoutIds;
import app.cardactivation.ViewIds;

import com.renterio.ui.button.PlumMaterialButton;

public final class FragmentCardActivatedBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final PlumMaterialButton mbGotIt;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The card front binding, the guideline and both text views must exist for bind to succeed,
     * but the constructor does not store them.
     */
    private FragmentCardActivatedBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CardFrontBinding cardFrontBinding, @NonNull Guideline guideline, @NonNull PlumMaterialButton plumMaterialButton, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.mbGotIt = plumMaterialButton;
    }

    @NonNull
    public static FragmentCardActivatedBinding bind(@NonNull View view) {
        // i always holds the id of the latest lookup, so a null result makes the final throw name
        // that id. For example, if card_front and gd_top exist but mb_got_it does not, the message
        // ends with mb_got_it's resource name.
        int i = ViewIds.card_front;
        View findChildView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (findChildView != null) {
            CardFrontBinding bind = CardFrontBinding.bind(findChildView);
            i = ViewIds.gd_top;
            Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (guideline != null) {
                i = ViewIds.mb_got_it;
                PlumMaterialButton plumMaterialButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (plumMaterialButton != null) {
                    i = ViewIds.tv_subtitle;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = ViewIds.tv_title;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            // The root is cast only here, after every child was found. A root that
                            // is not a ConstraintLayout therefore fails with ClassCastException
                            // rather than with the missing-id message.
                            return new FragmentCardActivatedBinding((ConstraintLayout) view, bind, guideline, plumMaterialButton, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentCardActivatedBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout params. When z is true,
        // viewGroup must be non-null because the view is then added to it.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_card_activated, viewGroup, false);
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
