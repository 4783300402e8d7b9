/*
 * Binds one contact row to typed fields: a ConstraintLayout holding an emoji icon, an invite
 * label, a title and a divider. inflate creates the row and defers to bind. bind casts the passed
 * view to the root, then finds each child by id in turn and builds the binding only when all four
 * are present. The first missing child ends the chain with an exception naming its id.
 */
package app.invite.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.invite.InviteIds;
import app.invite.InviteLayoutIds;

import com.renterio.ui.view.emoji.PlumEmojiImageView;

public final class RowContactBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PlumEmojiImageView emojiIcon;

    @NonNull
    public final TextView inviteText;

    @NonNull
    public final TextView titleText;

    private RowContactBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout root,
            @NonNull PlumEmojiImageView emojiIcon,
            @NonNull TextView inviteText,
            @NonNull TextView titleText,
            @NonNull View viewItemDivider) {
        this.rootView = rootView;
        this.emojiIcon = emojiIcon;
        this.inviteText = inviteText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, so the row itself comes back, then attaches it by hand when
     * asked. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static RowContactBinding inflate(@NonNull final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {

        View view = inflater.inflate(InviteLayoutIds.row_contact, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return RowContactBinding.bind(view);
    }

    @NonNull
    public static RowContactBinding bind(@NonNull View view) {

        // The cast happens before any lookup, so a root of another type fails with
        // ClassCastException before any id is checked, unlike the invite screen binding, where the
        // cast follows three lookups.
        ConstraintLayout root = (ConstraintLayout) view;
        // viewId tracks the id currently being looked up, so the exception below can name
        // whichever child was missing.
        int viewId = InviteIds.peiv_contact_icon;
        PlumEmojiImageView emojiIcon = (PlumEmojiImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
        if (emojiIcon != null) {
            viewId = InviteIds.tv_contact_invite;
            TextView inviteText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (inviteText != null) {
                viewId = InviteIds.tv_contact_title;
                TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                if (titleText != null) {
                    viewId = InviteIds.viewItemDivider;
                    View viewItemDivider = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                    if (viewItemDivider != null) {
                        RowContactBinding binding = new RowContactBinding(root, root, emojiIcon, inviteText, titleText, viewItemDivider);
                        return binding;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));

    }
}
