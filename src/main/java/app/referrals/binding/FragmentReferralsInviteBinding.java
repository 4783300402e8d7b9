/*
 * Binds the referral-invite layout, whose root is a NestedScrollView, to typed fields for its
 * group, share button, steps placeholder and list. inflate builds the view tree and passes it to
 * bind. bind requires five children in a fixed order and throws on the first one missing, so a
 * constructed binding has every field set.
 */
package app.referrals.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.referrals.ids.ReferralLayoutIds;
import app.referrals.ids.ReferralViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.views.PlumPlaceHolderItem;

public final class FragmentReferralsInviteBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final Group inviteGroup;

    @NonNull
    public final PlumMaterialButton shareLinkButton;

    @NonNull
    public final PlumPlaceHolderItem stepsPlaceholder;

    @NonNull
    public final RecyclerView referralsList;

    /**
     * vStepsDivider is passed in after bind has found it, but no field stores it.
     */
    private FragmentReferralsInviteBinding(@NonNull NestedScrollView root,
            @NonNull Group inviteGroup, @NonNull PlumMaterialButton shareLinkButton,
            @NonNull PlumPlaceHolderItem stepsPlaceholder, @NonNull RecyclerView referralsList,
            @NonNull View vStepsDivider) {
        this.root = root;
        this.inviteGroup = inviteGroup;
        this.shareLinkButton = shareLinkButton;
        this.stepsPlaceholder = stepsPlaceholder;
        this.referralsList = referralsList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates without attaching so the parent can supply layout parameters, then adds the view
     * itself when attachToParent is true; a null parent is allowed only when that flag is false.
     */
    @NonNull
    public static FragmentReferralsInviteBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ReferralLayoutIds.fragment_referrals_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReferralsInviteBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps past the return to the throw, with id still holding the ID that was not
        // found; e.g. a missing rv_referrals_invite is reported after the first three lookups
        // succeed.
        missingId: {
            id = ReferralViewIds.g_referrals_invite;
            Group inviteGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (inviteGroup == null) {
                break missingId;
            }

            id = ReferralViewIds.pmb_share_link;
            PlumMaterialButton shareLinkButton = (PlumMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (shareLinkButton == null) {
                break missingId;
            }

            id = ReferralViewIds.pphi_steps;
            PlumPlaceHolderItem stepsPlaceholder = (PlumPlaceHolderItem) ViewBindings.findChildViewById(rootView, id);
            if (stepsPlaceholder == null) {
                break missingId;
            }

            id = ReferralViewIds.rv_referrals_invite;
            RecyclerView referralsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (referralsList == null) {
                break missingId;
            }

            id = ReferralViewIds.v_steps_divider;
            View vStepsDivider = ViewBindings.findChildViewById(rootView, id);
            if (vStepsDivider == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException unless the layout's top view is a
            // NestedScrollView.
            return new FragmentReferralsInviteBinding((NestedScrollView) rootView, inviteGroup,
                    shareLinkButton, stepsPlaceholder, referralsList, vStepsDivider);
        }
        // The resource name of the missing ID goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
