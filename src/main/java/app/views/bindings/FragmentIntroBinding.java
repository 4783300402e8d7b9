/*
 * Binds the intro screen layout's views to typed fields: inflate creates the layout and hands its
 * root to bind, which looks up the indicator, signup button, login prompt and pager by ID and
 * builds the holder. Fields are set once in the private constructor, so every instance comes from
 * bind with all four views present.
 */
package app.views.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.resource.ids.LayoutIds;
import app.resource.ids.ViewIds;

import com.google.android.material.button.MaterialButton;

public final class FragmentIntroBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llIndicator;

    @NonNull
    public final MaterialButton signupButton;

    @NonNull
    public final TextView loginPrompt;

    @NonNull
    public final ViewPager2 introPager;

    private FragmentIntroBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llIndicator, @NonNull MaterialButton signupButton, @NonNull TextView loginPrompt, @NonNull ViewPager2 introPager) {
        this.rootView = rootView;
        this.llIndicator = llIndicator;
        this.signupButton = signupButton;
        this.loginPrompt = loginPrompt;
        this.introPager = introPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false, because attaching inside inflate would make it return the
        // parent instead of the layout root; attachment is then done by hand, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIntroBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Each id is assigned before its lookup, so after a break it still names the missing view;
        // for example, a layout without the login prompt leaves id at tv_login_prompt and the
        // pager is never searched.
        missingId: {
            id = ViewIds.ll_indicator;
            LinearLayout llIndicator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llIndicator == null) {
                break missingId;
            }

            id = ViewIds.mb_signup;
            MaterialButton signupButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (signupButton == null) {
                break missingId;
            }

            id = ViewIds.tv_login_prompt;
            TextView loginPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (loginPrompt == null) {
                break missingId;
            }

            id = ViewIds.vp_intro;
            ViewPager2 introPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (introPager == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return new FragmentIntroBinding((ConstraintLayout) rootView, llIndicator, signupButton, loginPrompt, introPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
