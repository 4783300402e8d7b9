/*
 * Binds one invitation row to typed fields: a success icon, an animated status emoji, an invite
 * icon, a status label and the invited person's name. inflate creates the row unattached and hands
 * it to bind. bind finds the fl_success FrameLayout and five further children by id in a fixed
 * order, and constructs the binding only when all six are found. The outer view is cast to
 * ConstraintLayout only at construction, after every lookup has passed, and getRoot returns it.
 */
package app.invite.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.invite.InviteIds;
import app.invite.InviteLayoutIds;

import com.renterio.ui.view.emoji.PlumEmojiAnimationLayout;
import com.renterio.ui.view.emoji.PlumEmojiImageView;

public final class RowInviteBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView successIcon;

    @NonNull
    public final PlumEmojiAnimationLayout inviteStatusAnimation;

    @NonNull
    public final PlumEmojiImageView inviteIcon;

    @NonNull
    public final TextView inviteStatusText;

    @NonNull
    public final TextView nameText;

    /**
     * The FrameLayout argument named root is the fl_success container, not the row's root, which
     * arrives as rootView. Keep the argument order in step with the single call in bind.
     */
    private RowInviteBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout root,
            @NonNull ImageView successIcon,
            @NonNull PlumEmojiAnimationLayout inviteStatusAnimation,
            @NonNull PlumEmojiImageView inviteIcon,
            @NonNull TextView inviteStatusText,
            @NonNull TextView nameText) {
        this.rootView = rootView;
        this.successIcon = successIcon;
        this.inviteStatusAnimation = inviteStatusAnimation;
        this.inviteIcon = inviteIcon;
        this.inviteStatusText = inviteStatusText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent forced to false so the row itself is returned, then adds it to
     * parent by hand when requested. parent must be non-null in that case.
     */
    @NonNull
    public static RowInviteBinding inflate(@NonNull final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {

        View view = inflater.inflate(InviteLayoutIds.row_invite, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return RowInviteBinding.bind(view);
    }

    @NonNull
    public static RowInviteBinding bind(@NonNull View view) {

        // viewId is updated before each lookup, so when the chain stops at a null the exception
        // reports that exact id. With tv_invite_status absent, for instance, the four earlier
        // lookups pass and the message names tv_invite_status.
        int viewId = InviteIds.fl_success;
        FrameLayout root = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
        if (root != null) {
            viewId = InviteIds.iv_success;
            ImageView successIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (successIcon != null) {
                viewId = InviteIds.peal_invite_status;
                PlumEmojiAnimationLayout inviteStatusAnimation = (PlumEmojiAnimationLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                if (inviteStatusAnimation != null) {
                    viewId = InviteIds.peiv_invite_icon;
                    PlumEmojiImageView inviteIcon = (PlumEmojiImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                    if (inviteIcon != null) {
                        viewId = InviteIds.tv_invite_status;
                        TextView inviteStatusText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                        if (inviteStatusText != null) {
                            viewId = InviteIds.tv_name_invited;
                            TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                            if (nameText != null) {
                                // Because of this cast, a row whose top view is not a
                                // ConstraintLayout throws ClassCastException only after all six
                                // children have been found.
                                RowInviteBinding binding = new RowInviteBinding((ConstraintLayout) view, root, successIcon, inviteStatusAnimation, inviteIcon, inviteStatusText, nameText);
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));

    }
}
