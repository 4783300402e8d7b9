/*
 * Binds the fragment_budget_control_transaction layout to typed view fields. Each inflate overload
 * inflates the layout and passes its root to bind. bind looks up nine views by id in a fixed order
 * and gives them, with the LinearLayout root, to the private constructor. If any id is absent,
 * bind throws a NullPointerException naming the first one missed, so no binding holds a null
 * field.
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
import androidx.core.widget.NestedScrollView;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentBudgetControlTransactionBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to it; a layout whose root is another type
   * makes that cast throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiTextView etvEmoji;

  @NonNull
  public final ImageView ivEmojiBackground;

  @NonNull
  public final NestedScrollView nsvRegular;

  @NonNull
  public final PlumMaterialButton pmbSwitch;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vFirstSeparator;

  /**
   * Private and called only from bind after every lookup succeeded, so it stores its arguments
   * without checking them.
   */
  private FragmentBudgetControlTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiTextView etvEmoji, @NonNull ImageView ivEmojiBackground,
      @NonNull NestedScrollView nsvRegular, @NonNull PlumMaterialButton pmbSwitch,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvTitle, @NonNull View vFirstSeparator) {
    this.rootView = rootView;
    this.etvEmoji = etvEmoji;
    this.ivEmojiBackground = ivEmojiBackground;
    this.nsvRegular = nsvRegular;
    this.pmbSwitch = pmbSwitch;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.vFirstSeparator = vFirstSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetControlTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, since true would make LayoutInflater
    // return the parent, not the layout root, and bind would then search the wrong view. The
    // parent is still passed so the root's layout params suit that container.
    View root = inflater.inflate(R.layout.fragment_budget_control_transaction, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etv_emoji;
      // findViewById checks rootView itself and then its descendants. If the view found under
      // etv_emoji is not an EmojiTextView, the cast throws ClassCastException instead of reaching
      // the null check.
      EmojiTextView etvEmoji = (EmojiTextView) rootView.findViewById(id);
      if (etvEmoji == null) {
        break missingId;
      }

      id = R.id.iv_emoji_background;
      ImageView ivEmojiBackground = (ImageView) rootView.findViewById(id);
      if (ivEmojiBackground == null) {
        break missingId;
      }

      id = R.id.nsv_regular;
      NestedScrollView nsvRegular = (NestedScrollView) rootView.findViewById(id);
      if (nsvRegular == null) {
        break missingId;
      }

      id = R.id.pmb_switch;
      PlumMaterialButton pmbSwitch = (PlumMaterialButton) rootView.findViewById(id);
      if (pmbSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Order decides which id is reported: with both tv_amount and tv_date absent, this check
      // breaks first and the message names tv_amount.
      id = R.id.tv_amount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_first_separator;
      // No cast, since the field is a plain View, so any kind of view under v_first_separator is
      // accepted.
      View vFirstSeparator = rootView.findViewById(id);
      if (vFirstSeparator == null) {
        break missingId;
      }

      return new FragmentBudgetControlTransactionBinding((LinearLayout) rootView, etvEmoji,
          ivEmojiBackground, nsvRegular, pmbSwitch, toolbar, tvAmount, tvDate, tvTitle,
          vFirstSeparator);
    }
    // Gives the full resource name, such as "com.renterio.app:id/tv_date", so the message names the id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
