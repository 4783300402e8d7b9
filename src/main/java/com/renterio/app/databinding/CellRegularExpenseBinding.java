/*
 * Inflates the cell_regular_expense layout and resolves seven required children: an emoji text,
 * two images for the emoji background and outer circle, a recommendation emoji image, and amount,
 * date and title texts. No child field aliases the root, so the ConstraintLayout root is reachable
 * only through getRoot. bind is the single place where references are resolved, and both inflate
 * overloads end there, so a binding object always carries every child.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.views.PlumEmojiImageView;

public final class CellRegularExpenseBinding implements ViewBinding {
  /**
   * Held as the concrete layout type so getRoot can return it without callers casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiTextView etvEmoji;

  @NonNull
  public final ImageView ivEmojiBackground;

  @NonNull
  public final ImageView ivOuterCircle;

  @NonNull
  public final PlumEmojiImageView peivRecommendation;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private CellRegularExpenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiTextView etvEmoji, @NonNull ImageView ivEmojiBackground,
      @NonNull ImageView ivOuterCircle, @NonNull PlumEmojiImageView peivRecommendation,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etvEmoji = etvEmoji;
    this.ivEmojiBackground = ivEmojiBackground;
    this.ivOuterCircle = ivOuterCircle;
    this.peivRecommendation = peivRecommendation;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent for layout params; the caller must add the returned root
   * itself.
   */
  @NonNull
  public static CellRegularExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRegularExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_regular_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRegularExpenseBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in a fixed order and the first null ends the block. So if both tv_date
    // and tv_title are absent, only tv_date is reported.
    missingId: {
      id = R.id.etv_emoji;
      EmojiTextView etvEmoji = rootView.findViewById(id);
      if (etvEmoji == null) {
        break missingId;
      }

      id = R.id.iv_emoji_background;
      ImageView ivEmojiBackground = rootView.findViewById(id);
      if (ivEmojiBackground == null) {
        break missingId;
      }

      id = R.id.iv_outer_circle;
      ImageView ivOuterCircle = rootView.findViewById(id);
      if (ivOuterCircle == null) {
        break missingId;
      }

      // The found view must be the custom emoji image type; a view of another class with this id
      // fails with ClassCastException at the assignment.
      id = R.id.peiv_recommendation;
      PlumEmojiImageView peivRecommendation = rootView.findViewById(id);
      if (peivRecommendation == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a root of the wrong type is detected only after every child
      // has been found.
      return new CellRegularExpenseBinding((ConstraintLayout) rootView, etvEmoji, ivEmojiBackground,
          ivOuterCircle, peivRecommendation, tvAmount, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
