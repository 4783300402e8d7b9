/*
 * Binds a layout holding an emoji image and three ReferralTile children (top, start, end) to typed
 * fields. inflate builds the view tree and passes it to bind, which requires five child IDs in a
 * fixed order. On the first missing ID it throws NullPointerException naming it, so a constructed
 * binding has every field non-null.
 */
package app.referrals.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.referrals.ids.ReferralLayoutIds;
import app.referrals.ids.ReferralViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renterio.referrals.view.custom.ReferralTile;
import com.renterio.ui.view.emoji.PlumEmojiImageView;

public final class ViewReferralTilesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PlumEmojiImageView emojiImage;

    @NonNull
    public final ReferralTile endTile;

    @NonNull
    public final ReferralTile startTile;

    @NonNull
    public final ReferralTile topTile;

    /**
     * vHead is required by bind and handed in here, but no field stores it.
     */
    private ViewReferralTilesBinding(@NonNull ConstraintLayout root,
            @NonNull PlumEmojiImageView emojiImage, @NonNull ReferralTile endTile,
            @NonNull ReferralTile startTile, @NonNull ReferralTile topTile,
            @NonNull View vHead) {
        this.root = root;
        this.emojiImage = emojiImage;
        this.endTile = endTile;
        this.startTile = startTile;
        this.topTile = topTile;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates without attaching so the parent can supply layout parameters, then adds the view to
     * the parent only when asked; attachToParent true with a null parent throws at addView.
     */
    @NonNull
    public static ViewReferralTilesBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ReferralLayoutIds.view_referral_tiles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewReferralTilesBinding bind(@NonNull View rootView) {
        int id;
        // The order peiv, rt_end, rt_start, rt_top, v_head decides which ID is reported: with
        // rt_start and v_head both absent, the message names rt_start.
        missingId: {
            id = ReferralViewIds.peiv;
            // Each cast throws ClassCastException if the view under that ID is of another type; a
            // null result passes the cast and is caught by the check after it.
            PlumEmojiImageView emojiImage = (PlumEmojiImageView) ViewBindings.findChildViewById(rootView, id);
            if (emojiImage == null) {
                break missingId;
            }

            id = ReferralViewIds.rt_end;
            ReferralTile endTile = (ReferralTile) ViewBindings.findChildViewById(rootView, id);
            if (endTile == null) {
                break missingId;
            }

            id = ReferralViewIds.rt_start;
            ReferralTile startTile = (ReferralTile) ViewBindings.findChildViewById(rootView, id);
            if (startTile == null) {
                break missingId;
            }

            id = ReferralViewIds.rt_top;
            ReferralTile topTile = (ReferralTile) ViewBindings.findChildViewById(rootView, id);
            if (topTile == null) {
                break missingId;
            }

            id = ReferralViewIds.v_head;
            View vHead = ViewBindings.findChildViewById(rootView, id);
            if (vHead == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a ConstraintLayout.
            return new ViewReferralTilesBinding((ConstraintLayout) rootView, emojiImage, endTile,
                    startTile, topTile, vHead);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
