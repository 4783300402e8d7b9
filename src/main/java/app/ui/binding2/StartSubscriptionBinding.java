/*
 * Holds typed references to the start-subscription layout, whose root is a MotionLayout. inflate
 * creates the layout and passes its root to bind. bind looks up ten child views in a fixed order
 * and, once all are present, builds the binding; the first missing view causes a
 * NullPointerException naming its ID. The constructor keeps only the views exposed as fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.card.PlumSubscriptionIdCardView;

import subscriptions.resources.LayoutIds;
import subscriptions.resources.ViewIds;

/**
 * A view binding class for the layout file R.layout.fragment_start_subscription.
 */
public final class StartSubscriptionBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final MotionLayout rootView;

    @NonNull
    public final PlumMaterialButton actionButton;

    @NonNull
    public final MotionLayout motionContainer;

    /**
     * title and titleEnd are bound to tv_screen_title and tv_screen_title_end, which the
     * constructor receives as textView4 and textView5.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleEnd;

    /**
     * This field is set from the view with ID etv.
     */
    @NonNull
    public final TextView eyebrowText;

    @NonNull
    public final PlumMaterialButton secondaryActionButton;

    @NonNull
    public final PlumSubscriptionIdCardView subscriptionIdCard;

    /**
     * The constructor is private. Its argument order follows bind's lookup order rather than field
     * order, so its assignments map positions to fields by hand.
     */
    private StartSubscriptionBinding(@NonNull MotionLayout motionLayout, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull MotionLayout motionLayout2, @NonNull PlumMaterialButton plumMaterialButton, @NonNull PlumMaterialButton plumMaterialButton2, @NonNull PlumSubscriptionIdCardView plumSubscriptionIdCardView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = motionLayout;
        this.eyebrowText = textView;
        this.motionContainer = motionLayout2;
        this.actionButton = plumMaterialButton;
        this.secondaryActionButton = plumMaterialButton2;
        this.subscriptionIdCard = plumSubscriptionIdCardView;
        this.title = textView4;
        this.titleEnd = textView5;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static StartSubscriptionBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot false makes inflate return the layout root; when z is true, viewGroup must
        // be non-null for the addView below.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_start_subscription, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static StartSubscriptionBinding bind(@NonNull View rootView) {
        // Each lookup reassigns id first, so the throw at the end reports the first view in this
        // order that was null.
        int id = ViewIds.cl_ctas_container;
        // cl_ctas_container must be a LinearLayout. Like iv_background and both subtitle views, it
        // must be present for bind to return.
        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (linearLayout != null) {
            id = ViewIds.etv;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = ViewIds.iv_background;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    // The root is cast midway through the chain, so a root that is not a
                    // MotionLayout throws ClassCastException before the later views are checked.
                    MotionLayout motionLayout = (MotionLayout) rootView;
                    id = ViewIds.pmb_action;
                    PlumMaterialButton plumMaterialButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (plumMaterialButton != null) {
                        id = ViewIds.pmb_secondary_action;
                        PlumMaterialButton plumMaterialButton2 = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (plumMaterialButton2 != null) {
                            id = ViewIds.psid_id;
                            PlumSubscriptionIdCardView plumSubscriptionIdCardView = (PlumSubscriptionIdCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (plumSubscriptionIdCardView != null) {
                                id = ViewIds.tv_screen_subtitle;
                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (textView2 != null) {
                                    id = ViewIds.tv_screen_subtitle_end;
                                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (textView3 != null) {
                                        id = ViewIds.tv_screen_title;
                                        TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (textView4 != null) {
                                            id = ViewIds.tv_screen_title_end;
                                            TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (textView5 != null) {
                                                // The cast root goes in as both the first and the
                                                // fifth argument, giving rootView and
                                                // motionContainer the same object.
                                                return new StartSubscriptionBinding(motionLayout, linearLayout, textView, imageView, motionLayout, plumMaterialButton, plumMaterialButton2, plumSubscriptionIdCardView, textView2, textView3, textView4, textView5);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached after the first null lookup; getResourceName turns the numeric ID in id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
