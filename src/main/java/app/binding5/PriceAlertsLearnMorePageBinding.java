/*
 * Binds one learn-more page of the pager, an image and a title under a ConstraintLayout root, to
 * final fields. bind looks up iv_picture and then tv_title under the given root and returns a
 * binding only when both exist; otherwise it throws NullPointerException naming the missing id.
 * inflate creates fragment_price_alerts_learn_more_page unattached, adds it to parent if asked,
 * and then binds it.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renterio.app.R;

/**
 * This is the UI for the learn more pages in the ViewPager
 * for the user learning about price alerts page.
 */
public final class PriceAlertsLearnMorePageBinding implements ViewBinding {

    /**
     * The root layout of the layout.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Picture of the slide.
     */
    @NonNull
    public final ImageView picture;

    /**
     * The Title.
     */
    @NonNull
    public final TextView title;

    private PriceAlertsLearnMorePageBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView picture, @NonNull TextView title) {
        this.root = root;
        this.picture = picture;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static PriceAlertsLearnMorePageBinding bind(@NonNull View rootView) {
        // If iv_picture is missing, the lookup of tv_title is never reached, so id still equals
        // R.id.iv_picture and the message names that id.
        int id;
        missingId:
        {
            id = R.id.iv_picture;
            ImageView picture = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (picture == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new PriceAlertsLearnMorePageBinding((ConstraintLayout) rootView, picture, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PriceAlertsLearnMorePageBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view as the page's own root; a non-null parent
        // is still used to build that root's layout params.
        View root = inflater.inflate(R.layout.fragment_price_alerts_learn_more_page,
                parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
