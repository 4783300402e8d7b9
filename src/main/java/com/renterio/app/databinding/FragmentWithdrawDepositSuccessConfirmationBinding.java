/*
 * Binds the views of the fragment_withdraw_deposit_success_confirmation layout to typed fields.
 * One of these, plumHead, is a nested binding rather than a view. The inflate overloads inflate
 * the layout unattached and pass the root to bind. bind looks up each child by id, wraps the
 * plum_head child in ViewPlumHeadSmallBinding, and throws on the first absent view. The result is
 * an immutable holder read through getRoot and the public fields.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.databinding.ViewPlumHeadSmallBinding;

public final class FragmentWithdrawDepositSuccessConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ffBubble;

  @NonNull
  public final LinearLayout llConfirmationText;

  @NonNull
  public final PlumMaterialButton mbDone;

  @NonNull
  public final PlumMaterialButton mbInvite;

  /**
   * Holds the nested binding object, not the plum_head view. Views inside it are reached through
   * this binding's own fields.
   */
  @NonNull
  public final ViewPlumHeadSmallBinding plumHead;

  @NonNull
  public final TextView tvDoneSubtitle;

  @NonNull
  public final TextView tvDoneTitle;

  private FragmentWithdrawDepositSuccessConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ffBubble, @NonNull LinearLayout llConfirmationText,
      @NonNull PlumMaterialButton mbDone, @NonNull PlumMaterialButton mbInvite,
      @NonNull ViewPlumHeadSmallBinding plumHead, @NonNull TextView tvDoneSubtitle,
      @NonNull TextView tvDoneTitle) {
    this.rootView = rootView;
    this.ffBubble = ffBubble;
    this.llConfirmationText = llConfirmationText;
    this.mbDone = mbDone;
    this.mbInvite = mbInvite;
    this.plumHead = plumHead;
    this.tvDoneSubtitle = tvDoneSubtitle;
    this.tvDoneTitle = tvDoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawDepositSuccessConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned tree is detached until the caller
    // adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawDepositSuccessConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind. Attaching is
    // handled below, and it requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_withdraw_deposit_success_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawDepositSuccessConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.ff_bubble;
      FrameLayout ffBubble = rootView.findViewById(id);
      if (ffBubble == null) {
        break missingId;
      }

      id = R.id.ll_confirmation_text;
      LinearLayout llConfirmationText = rootView.findViewById(id);
      if (llConfirmationText == null) {
        break missingId;
      }

      id = R.id.mb_done;
      PlumMaterialButton mbDone = rootView.findViewById(id);
      if (mbDone == null) {
        break missingId;
      }

      id = R.id.mb_invite;
      PlumMaterialButton mbInvite = rootView.findViewById(id);
      if (mbInvite == null) {
        break missingId;
      }

      id = R.id.plum_head;
      // The child is found as a plain View because only the nested binding needs its concrete
      // structure.
      View plumHead = rootView.findViewById(id);
      if (plumHead == null) {
        break missingId;
      }
      // The nested bind runs before the last two lookups. Anything it throws leaves this method
      // before tvDoneSubtitle and tvDoneTitle are checked.
      ViewPlumHeadSmallBinding binding_plumHead = ViewPlumHeadSmallBinding.bind(plumHead);

      id = R.id.tv_done_subtitle;
      TextView tvDoneSubtitle = rootView.findViewById(id);
      if (tvDoneSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_done_title;
      TextView tvDoneTitle = rootView.findViewById(id);
      if (tvDoneTitle == null) {
        break missingId;
      }

      // All lookups, including the nested binding, completed by here. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentWithdrawDepositSuccessConfirmationBinding((ConstraintLayout) rootView,
          ffBubble, llConfirmationText, mbDone, mbInvite, binding_plumHead, tvDoneSubtitle,
          tvDoneTitle);
    }
    // The id of the first missing view is resolved to its resource name so the exception message
    // names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
