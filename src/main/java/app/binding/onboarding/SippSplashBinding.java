/*
 * Binds the splash onboarding layout: a ConstraintLayout root holding a ViewPager2 for the pages,
 * a LinearLayout for the pager indicators, a next button and a toolbar. inflate creates the tree
 * from the layout resource and returns bind on its root. bind finds the four children by ID in
 * turn and throws a NullPointerException naming the first one absent. The binding only holds
 * references and does not populate the pager or the indicators itself.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

public final class SippSplashBinding implements ViewBinding {
    @NonNull 
    public final ConstraintLayout root;

    /**
     * The indicator container is resolved by ViewIds.ll_indicators and cast to LinearLayout.
     */
    @NonNull 
    public final LinearLayout pagerIndicators;

    @NonNull 
    public final PlumMaterialButton nextButton;

    @NonNull 
    public final PlumToolbar toolbar;

    @NonNull 
    public final ViewPager2 viewPager;


    private SippSplashBinding(
        @NonNull ConstraintLayout root,
        @NonNull LinearLayout pagerIndicators,
        @NonNull PlumMaterialButton nextButton,
        @NonNull PlumToolbar toolbar,
        @NonNull ViewPager2 viewPager
    ) {
        this.root = root;
        this.pagerIndicators = pagerIndicators;
        this.nextButton = nextButton;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull 
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SippSplashBinding bind(@NonNull View view) {
        // id follows the lookup order: indicators, next button, toolbar, pager. If only the pager
        // is missing, three lookups succeed and the throw names ViewIds.vp_sipp_onboarding.
        int id;
        id = ViewIds.ll_indicators;
        LinearLayout pagerIndicators = (LinearLayout)ViewBindings.findChildViewById(view, id);
        if (pagerIndicators != null) {
            id = ViewIds.pmb_next;
            PlumMaterialButton nextButton = (PlumMaterialButton)ViewBindings.findChildViewById(view, id);
            if (nextButton != null) {
                id = ViewIds.toolbar;
                PlumToolbar toolbar = (PlumToolbar)ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    id = ViewIds.vp_sipp_onboarding;
                    ViewPager2 viewPager = (ViewPager2)ViewBindings.findChildViewById(view, id);
                    if (viewPager != null) {
                        // The root cast fails with ClassCastException unless the layout's
                        // top-level view is a ConstraintLayout.
                        return new SippSplashBinding(
                            (ConstraintLayout)view,
                            pagerIndicators,
                            nextButton,
                            toolbar,
                            viewPager
                        );
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static SippSplashBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        View root;
        // Inflated detached so the result is the layout root. Attaching to parent, when asked,
        // happens afterwards and requires parent to be non-null.
        root = inflater.inflate(LayoutIds.fragment_sipp_on_boarding_splash, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

}
