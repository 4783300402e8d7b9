/*
 * Inflates the pocket card layout into a parent that the caller must supply and gathers seven
 * views from the parent's tree: a ConstraintLayout container, an emoji icon, a ProgressBar and
 * four TextViews. bind looks them up in a fixed order. It either builds the binding with the
 * parent as root or throws a NullPointerException naming the first id it could not find. The
 * fields are public and final, so callers reach and update the views through them directly.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

import java.util.Objects;

public final class ViewPlumPocketCardBinding implements ViewBinding {
  /**
   * Through inflate this is the parent ViewGroup passed in. clContainer is whichever view bind
   * found under the cl_container id.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final EmojiTextView etvPocketCardViewIcon;

  @NonNull
  public final ProgressBar pbPocketCompletion;

  @NonNull
  public final TextView tvPocketCardViewAmount;

  @NonNull
  public final TextView tvPocketCardViewSubtitle;

  @NonNull
  public final TextView tvPocketCardViewTitle;

  @NonNull
  public final TextView tvWithdrawLabel;

  private ViewPlumPocketCardBinding(@NonNull View rootView, @NonNull ConstraintLayout clContainer,
      @NonNull EmojiTextView etvPocketCardViewIcon, @NonNull ProgressBar pbPocketCompletion,
      @NonNull TextView tvPocketCardViewAmount, @NonNull TextView tvPocketCardViewSubtitle,
      @NonNull TextView tvPocketCardViewTitle, @NonNull TextView tvWithdrawLabel) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.etvPocketCardViewIcon = etvPocketCardViewIcon;
    this.pbPocketCompletion = pbPocketCompletion;
    this.tvPocketCardViewAmount = tvPocketCardViewAmount;
    this.tvPocketCardViewSubtitle = tvPocketCardViewSubtitle;
    this.tvPocketCardViewTitle = tvPocketCardViewTitle;
    this.tvWithdrawLabel = tvWithdrawLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null because the layout is inflated with it as root and attached. bind then
   * searches the parent's whole subtree, so an id already used elsewhere under the parent can
   * resolve to the wrong view.
   */
  @NonNull
  public static ViewPlumPocketCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_plum_pocket_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlumPocketCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // On the first null lookup the block exits early, and id names that view, so the order here
    // decides which of several missing ids is reported. Example: with cl_container and
    // etv_pocket_card_view_icon present but pb_pocket_completion absent, the message names
    // pb_pocket_completion, and the four TextView ids are never checked.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.etv_pocket_card_view_icon;
      EmojiTextView etvPocketCardViewIcon = rootView.findViewById(id);
      if (etvPocketCardViewIcon == null) {
        break missingId;
      }

      id = R.id.pb_pocket_completion;
      ProgressBar pbPocketCompletion = rootView.findViewById(id);
      if (pbPocketCompletion == null) {
        break missingId;
      }

      id = R.id.tv_pocket_card_view_amount;
      TextView tvPocketCardViewAmount = rootView.findViewById(id);
      if (tvPocketCardViewAmount == null) {
        break missingId;
      }

      id = R.id.tv_pocket_card_view_subtitle;
      TextView tvPocketCardViewSubtitle = rootView.findViewById(id);
      if (tvPocketCardViewSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_pocket_card_view_title;
      TextView tvPocketCardViewTitle = rootView.findViewById(id);
      if (tvPocketCardViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_label;
      TextView tvWithdrawLabel = rootView.findViewById(id);
      if (tvWithdrawLabel == null) {
        break missingId;
      }

      return new ViewPlumPocketCardBinding(rootView, clContainer, etvPocketCardViewIcon,
          pbPocketCompletion, tvPocketCardViewAmount, tvPocketCardViewSubtitle,
          tvPocketCardViewTitle, tvWithdrawLabel);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
