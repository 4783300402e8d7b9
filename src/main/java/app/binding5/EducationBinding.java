/*
 * Binds a row whose FrameLayout root holds an EducationView and a story container. bind requires
 * both children, looks them up in that order and throws with the resource name of the first one
 * missing. inflate first builds the tree from row_educational_content and then delegates to bind.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.education.ui.EducationView;

import app.feature.NavigationIds;
import app.feature.FeatureLayouts;

import viewbinding.ViewFinder;

public final class EducationBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final EducationView educationView;

    /**
     * Found under the ID fl_story_root. bind casts it to LinearLayout, so any other view type
     * under that ID throws ClassCastException.
     */
    @NonNull
    public final LinearLayout storyRoot;

    private EducationBinding(@NonNull FrameLayout rootView, @NonNull EducationView educationView, @NonNull LinearLayout linearLayout) {
        this.rootView = rootView;
        this.educationView = educationView;
        this.storyRoot = linearLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationBinding bind(@NonNull View rootView) {
        int id = NavigationIds.education_view;
        EducationView educationView = (EducationView) ViewFinder.findChildViewById(id, rootView);
        if (educationView != null) {
            id = NavigationIds.fl_story_root;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (linearLayout != null) {
                return new EducationBinding((FrameLayout) rootView, educationView, linearLayout);
            }
        }
        // Reached when either lookup returns null, with id still holding the missing view's ID.
        // getResourceName turns that ID into a package:type/name string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static EducationBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(FeatureLayouts.row_educational_content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
