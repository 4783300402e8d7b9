/*
 * Binds the shimmer loading placeholder layout. inflate inflates it, attaches it only on request,
 * and calls bind, which checks four placeholder children by id before wrapping the root. Only the
 * root ShimmerFrameLayout is kept, and a missing child raises a NullPointerException carrying that
 * child's resource name.
 */
package app.verification.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.transfer.res.LayoutIds;
import app.transfer.res.ViewIds;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class VerificationLoadingBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    private VerificationLoadingBinding(@NonNull ShimmerFrameLayout rootView,
             @NonNull View ffVelleRenSourceBubbleShimmer,
             @NonNull View tvVelleRenSourceContentTitleShimmer,
             @NonNull View tvVelleRenSourceHeaderSubtitleShimmer,
             @NonNull View tvVelleRenSourceHeaderTitleShimmer) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VerificationLoadingBinding inflate(@NonNull LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
        // Calling with attachToParent true and a null parent fails at addView, because only the
        // non-attaching path accepts a null parent.
        View root = inflater.inflate(LayoutIds.layout_verification_prompt_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerificationLoadingBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order and id keeps the last one tried, so the message names
        // the first of the four children absent from the layout.
        missingId: {
            id = ViewIds.ff_velleRenSourceBubbleShimmer;
            View ffVelleRenSourceBubbleShimmer = ViewBindings.findChildViewById(rootView, id);
            if (ffVelleRenSourceBubbleShimmer == null) {
                break missingId;
            }

            id = ViewIds.tv_velleRenSource_contentTitleShimmer;
            View tvVelleRenSourceContentTitleShimmer = ViewBindings.findChildViewById(rootView, id);
            if (tvVelleRenSourceContentTitleShimmer == null) {
                break missingId;
            }

            id = ViewIds.tv_velleRenSource_headerSubtitleShimmer;
            View tvVelleRenSourceHeaderSubtitleShimmer = ViewBindings.findChildViewById(rootView, id);
            if (tvVelleRenSourceHeaderSubtitleShimmer == null) {
                break missingId;
            }

            id = ViewIds.tv_velleRenSource_headerTitleShimmer;
            View tvVelleRenSourceHeaderTitleShimmer = ViewBindings.findChildViewById(rootView, id);
            if (tvVelleRenSourceHeaderTitleShimmer == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ShimmerFrameLayout. Any other root type
            // throws ClassCastException after all four children are found.
            return new VerificationLoadingBinding((ShimmerFrameLayout) rootView,
                    ffVelleRenSourceBubbleShimmer, tvVelleRenSourceContentTitleShimmer,
                    tvVelleRenSourceHeaderSubtitleShimmer,
                    tvVelleRenSourceHeaderTitleShimmer);
        }
        // For example, if only tv_velleRenSource_headerTitleShimmer is missing, the first three
        // lookups pass, id holds that resource, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
