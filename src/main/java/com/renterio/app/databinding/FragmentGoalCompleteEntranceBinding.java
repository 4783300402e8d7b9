/*
 * Collects typed references to the views of the goal complete entrance layout, whose root is a
 * MotionLayout rather than a ConstraintLayout. inflate creates the view tree from the layout
 * resource and passes its root to bind. bind finds eight children by id and casts the root, then
 * returns a binding only if all of them succeed. A missing child makes bind throw a
 * NullPointerException naming its id. The motionLayout field and getRoot return the same root
 * object.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.cards.PlumPocketCardView;

public final class FragmentGoalCompleteEntranceBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns MotionLayout so callers can use its motion API without
   * casting.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final PlumMaterialButton btnDone;

  @NonNull
  public final PlumMaterialButton btnShare;

  /**
   * Typed as the androidx EmojiTextView, so a plain TextView at this id fails the cast during the
   * lookup.
   */
  @NonNull
  public final EmojiTextView etv;

  @NonNull
  public final FrameLayout flEmojiContainer;

  @NonNull
  public final ImageView imageView;

  /**
   * This is the root view itself, cast in bind, and not a child found by id.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final PlumPocketCardView ppcvPocketCard;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind builds instances, and then with every argument non-null.
   */
  private FragmentGoalCompleteEntranceBinding(@NonNull MotionLayout rootView,
      @NonNull PlumMaterialButton btnDone, @NonNull PlumMaterialButton btnShare,
      @NonNull EmojiTextView etv, @NonNull FrameLayout flEmojiContainer,
      @NonNull ImageView imageView, @NonNull MotionLayout motionLayout,
      @NonNull PlumPocketCardView ppcvPocketCard, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnShare = btnShare;
    this.etv = etv;
    this.flEmojiContainer = flEmojiContainer;
    this.imageView = imageView;
    this.motionLayout = motionLayout;
    this.ppcvPocketCard = ppcvPocketCard;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalCompleteEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalCompleteEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params here, because the false flag defers attaching to the
    // next step.
    View root = inflater.inflate(R.layout.fragment_goal_complete_entrance, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalCompleteEntranceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is not cast until after the imageView lookup. A wrong root type is therefore
      // reported only once the first five children have been found.
      id = R.id.btn_done;
      PlumMaterialButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_share;
      PlumMaterialButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.etv;
      EmojiTextView etv = rootView.findViewById(id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.fl_emoji_container;
      FrameLayout flEmojiContainer = rootView.findViewById(id);
      if (flEmojiContainer == null) {
        break missingId;
      }

      // The id name imageView is used as is, and it follows the alphabetical order of the lookups.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Sitting between lookups, this cast throws ClassCastException for a non-MotionLayout root
      // only if btn_done through imageView all exist. A missing one of those yields a
      // NullPointerException instead.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.ppcv_pocket_card;
      PlumPocketCardView ppcvPocketCard = rootView.findViewById(id);
      if (ppcvPocketCard == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast once more and passed as both the root and motionLayout, so the two fields
      // hold one object.
      return new FragmentGoalCompleteEntranceBinding((MotionLayout) rootView, btnDone, btnShare,
          etv, flEmojiContainer, imageView, motionLayout, ppcvPocketCard, tvSubtitle, tvTitle);
    }
    // If only tv_title is missing, all earlier lookups pass and the message names tv_title as the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
