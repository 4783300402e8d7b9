/*
 * Binds the fragment_confirmation layout: five directly found children plus one child that is
 * wrapped in its own ViewPlumHeadSmallBinding. The inflate overloads delegate to bind. bind looks
 * up each child, binds the nested view through its own binding class, and only then builds the
 * instance. Any absent id ends in an exception that names it.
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

public final class FragmentConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ffBubble;

  @NonNull
  public final LinearLayout llConfirmationText;

  @NonNull
  public final PlumMaterialButton mbDone;

  /**
   * Holds the nested binding object rather than the view found under plum_head.
   */
  @NonNull
  public final ViewPlumHeadSmallBinding plumHead;

  @NonNull
  public final TextView tvDoneSubtitle;

  @NonNull
  public final TextView tvDoneTitle;

  private FragmentConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ffBubble, @NonNull LinearLayout llConfirmationText,
      @NonNull PlumMaterialButton mbDone, @NonNull ViewPlumHeadSmallBinding plumHead,
      @NonNull TextView tvDoneSubtitle, @NonNull TextView tvDoneTitle) {
    this.rootView = rootView;
    this.ffBubble = ffBubble;
    this.llConfirmationText = llConfirmationText;
    this.mbDone = mbDone;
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
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout's own root. When
    // requested, attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_confirmation, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.ff_bubble;
      FrameLayout ffBubble = (FrameLayout) rootView.findViewById(id);
      if (ffBubble == null) {
        break missingId;
      }

      id = R.id.ll_confirmation_text;
      LinearLayout llConfirmationText = (LinearLayout) rootView.findViewById(id);
      if (llConfirmationText == null) {
        break missingId;
      }

      id = R.id.mb_done;
      PlumMaterialButton mbDone = (PlumMaterialButton) rootView.findViewById(id);
      if (mbDone == null) {
        break missingId;
      }

      id = R.id.plum_head;
      // Taken as a plain View because its children are resolved by the nested bind call below, not
      // by this method.
      View plumHead = rootView.findViewById(id);
      if (plumHead == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups. A problem inside the plum_head view is
      // therefore handled by that binding before tv_done_subtitle or tv_done_title are checked.
      ViewPlumHeadSmallBinding binding_plumHead = ViewPlumHeadSmallBinding.bind(plumHead);

      id = R.id.tv_done_subtitle;
      TextView tvDoneSubtitle = (TextView) rootView.findViewById(id);
      if (tvDoneSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_done_title;
      TextView tvDoneTitle = (TextView) rootView.findViewById(id);
      if (tvDoneTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a layout with another top element fails
      // with a ClassCastException after all lookups succeed.
      return new FragmentConfirmationBinding((ConstraintLayout) rootView, ffBubble, llConfirmationText,
          mbDone, binding_plumHead, tvDoneSubtitle, tvDoneTitle);
    }
    // Worked case: if mb_done is the first id absent, id still holds R.id.mb_done, and the message
    // ends with its resource name, such as id/mb_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
