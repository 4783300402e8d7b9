/*
 * Binds the fragment_delete_account_confirmation layout to typed fields, including a nested
 * binding for an included header. inflate inflates the layout and hands its root to bind, and bind
 * can also be called on a tree inflated elsewhere; either way it is the only path to the private
 * constructor. bind checks ten required ids in declaration order. It leaves the labeled block on
 * the first one missing and throws with that view's resource name, so a returned instance never
 * holds a null field.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.databinding.ViewPlumHeadSmallBinding;
import com.renterio.ui.views.PlumBubbleView;

public final class FragmentDeleteAccountConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ffBubble;

  @NonNull
  public final LinearLayout llConfirmationText;

  @NonNull
  public final LinearLayout llMessageLayout;

  @NonNull
  public final PlumMaterialButton mbCreate;

  @NonNull
  public final PlumMaterialButton mbDone;

  @NonNull
  public final PlumBubbleView pbvAmount;

  @NonNull
  public final PlumBubbleView pbvSubtitleAmount;

  /**
   * Unlike the other fields this is a binding object rather than a view, so callers reach the
   * included header through it and not through a plain View.
   */
  @NonNull
  public final ViewPlumHeadSmallBinding plumHead;

  @NonNull
  public final TextView tvDoneSubtitle;

  @NonNull
  public final TextView tvDoneTitle;

  private FragmentDeleteAccountConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ffBubble, @NonNull LinearLayout llConfirmationText,
      @NonNull LinearLayout llMessageLayout, @NonNull PlumMaterialButton mbCreate,
      @NonNull PlumMaterialButton mbDone, @NonNull PlumBubbleView pbvAmount,
      @NonNull PlumBubbleView pbvSubtitleAmount, @NonNull ViewPlumHeadSmallBinding plumHead,
      @NonNull TextView tvDoneSubtitle, @NonNull TextView tvDoneTitle) {
    this.rootView = rootView;
    this.ffBubble = ffBubble;
    this.llConfirmationText = llConfirmationText;
    this.llMessageLayout = llMessageLayout;
    this.mbCreate = mbCreate;
    this.mbDone = mbDone;
    this.pbvAmount = pbvAmount;
    this.pbvSubtitleAmount = pbvSubtitleAmount;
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
  public static FragmentDeleteAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root and not the parent. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_delete_account_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so a break leaves id on the view that was not
    // found, and the code after the block turns it into a name.
    missingId: {
      id = R.id.ff_bubble;
      LinearLayout ffBubble = rootView.findViewById(id);
      if (ffBubble == null) {
        break missingId;
      }

      id = R.id.ll_confirmation_text;
      LinearLayout llConfirmationText = rootView.findViewById(id);
      if (llConfirmationText == null) {
        break missingId;
      }

      id = R.id.ll_message_layout;
      LinearLayout llMessageLayout = rootView.findViewById(id);
      if (llMessageLayout == null) {
        break missingId;
      }

      id = R.id.mb_create;
      PlumMaterialButton mbCreate = rootView.findViewById(id);
      if (mbCreate == null) {
        break missingId;
      }

      id = R.id.mb_done;
      PlumMaterialButton mbDone = rootView.findViewById(id);
      if (mbDone == null) {
        break missingId;
      }

      id = R.id.pbv_amount;
      PlumBubbleView pbvAmount = rootView.findViewById(id);
      if (pbvAmount == null) {
        break missingId;
      }

      id = R.id.pbv_subtitle_amount;
      PlumBubbleView pbvSubtitleAmount = rootView.findViewById(id);
      if (pbvSubtitleAmount == null) {
        break missingId;
      }

      id = R.id.plum_head;
      // The include is found as a plain View and null-checked here, before
      // ViewPlumHeadSmallBinding.bind receives it. A missing include is therefore reported under
      // plum_head.
      View plumHead = rootView.findViewById(id);
      if (plumHead == null) {
        break missingId;
      }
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

      // The cast requires the layout root to be a ConstraintLayout. Any other root type makes bind
      // throw ClassCastException here even though every id was found.
      return new FragmentDeleteAccountConfirmationBinding((ConstraintLayout) rootView, ffBubble,
          llConfirmationText, llMessageLayout, mbCreate, mbDone, pbvAmount, pbvSubtitleAmount,
          binding_plumHead, tvDoneSubtitle, tvDoneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If the layout lacks mb_done, the lookups from ff_bubble through mb_create succeed first, and
    // the message ends in mb_done's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
