/*
 * Binds the views of the fragment_start_subscription layout, whose root is a MotionLayout, to
 * typed fields. inflate builds the layout and passes it to bind. bind looks up ten child views by
 * id in order and stops at the first missing one, throwing a NullPointerException with that id's
 * resource name. The motionLayout field is not looked up by id: it is the root itself, so it and
 * getRoot return the same object.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.cards.PlumSubscriptionIdCardView;

public final class FragmentStartSubscriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; identical to motionLayout, as bind passes the same root for both.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final LinearLayout clCtasContainer;

  @NonNull
  public final EmojiTextView etv;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Same object as rootView, set from the cast root in bind rather than found by id.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final PlumMaterialButton pmbAction;

  @NonNull
  public final PlumMaterialButton pmbSecondaryAction;

  @NonNull
  public final PlumSubscriptionIdCardView psidId;

  @NonNull
  public final TextView tvScreenSubtitle;

  @NonNull
  public final TextView tvScreenSubtitleEnd;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final TextView tvScreenTitleEnd;

  /**
   * Private and called only from bind, which supplies the root twice: once as rootView and once as
   * motionLayout.
   */
  private FragmentStartSubscriptionBinding(@NonNull MotionLayout rootView,
      @NonNull LinearLayout clCtasContainer, @NonNull EmojiTextView etv,
      @NonNull ImageView ivBackground, @NonNull MotionLayout motionLayout,
      @NonNull PlumMaterialButton pmbAction, @NonNull PlumMaterialButton pmbSecondaryAction,
      @NonNull PlumSubscriptionIdCardView psidId, @NonNull TextView tvScreenSubtitle,
      @NonNull TextView tvScreenSubtitleEnd, @NonNull TextView tvScreenTitle,
      @NonNull TextView tvScreenTitleEnd) {
    this.rootView = rootView;
    this.clCtasContainer = clCtasContainer;
    this.etv = etv;
    this.ivBackground = ivBackground;
    this.motionLayout = motionLayout;
    this.pmbAction = pmbAction;
    this.pmbSecondaryAction = pmbSecondaryAction;
    this.psidId = psidId;
    this.tvScreenSubtitle = tvScreenSubtitle;
    this.tvScreenSubtitleEnd = tvScreenSubtitleEnd;
    this.tvScreenTitle = tvScreenTitle;
    this.tvScreenTitleEnd = tvScreenTitleEnd;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller adds getRoot where it belongs.
   */
  @NonNull
  public static FragmentStartSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own MotionLayout root and
    // not the parent. A given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_start_subscription, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers pass a parent whenever
    // they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartSubscriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id tracks the current lookup so the code after the block can name it; checks follow field
    // order.
    missingId: {
      id = R.id.cl_ctas_container;
      LinearLayout clCtasContainer = rootView.findViewById(id);
      if (clCtasContainer == null) {
        break missingId;
      }

      id = R.id.etv;
      EmojiTextView etv = rootView.findViewById(id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused, and id keeps the previous value. This cast
      // throws ClassCastException for a root that is not a MotionLayout. That happens after the
      // first three lookups but before the remaining ids are checked.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.pmb_action;
      PlumMaterialButton pmbAction = rootView.findViewById(id);
      if (pmbAction == null) {
        break missingId;
      }

      id = R.id.pmb_secondary_action;
      PlumMaterialButton pmbSecondaryAction = rootView.findViewById(id);
      if (pmbSecondaryAction == null) {
        break missingId;
      }

      id = R.id.psid_id;
      PlumSubscriptionIdCardView psidId = rootView.findViewById(id);
      if (psidId == null) {
        break missingId;
      }

      id = R.id.tv_screen_subtitle;
      TextView tvScreenSubtitle = rootView.findViewById(id);
      if (tvScreenSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_screen_subtitle_end;
      TextView tvScreenSubtitleEnd = rootView.findViewById(id);
      if (tvScreenSubtitleEnd == null) {
        break missingId;
      }

      id = R.id.tv_screen_title;
      TextView tvScreenTitle = rootView.findViewById(id);
      if (tvScreenTitle == null) {
        break missingId;
      }

      id = R.id.tv_screen_title_end;
      TextView tvScreenTitleEnd = rootView.findViewById(id);
      if (tvScreenTitleEnd == null) {
        break missingId;
      }

      // Every looked-up view was found. The root is cast again and passed alongside motionLayout,
      // which refers to the same view.
      return new FragmentStartSubscriptionBinding((MotionLayout) rootView, clCtasContainer, etv,
          ivBackground, motionLayout, pmbAction, pmbSecondaryAction, psidId, tvScreenSubtitle,
          tvScreenSubtitleEnd, tvScreenTitle, tvScreenTitleEnd);
    }
    // The resource name covers package, type and entry, so a missing etv view is reported with its
    // full id name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
