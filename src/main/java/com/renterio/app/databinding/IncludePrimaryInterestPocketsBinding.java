/*
 * Gives typed access to the nine child views of include_primary_interest_pockets: labels, names
 * and amounts for a primary and an interest pocket, an interest rate, a no-interest text and an
 * arrow icon. inflate creates the tree and hands its root to bind, which resolves every child by
 * id and returns a binding only when all of them are present. Unlike the card and address
 * bindings, the root ConstraintLayout is held only as rootView, and it is cast only when the
 * constructor is called, after all lookups have succeeded.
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

public final class IncludePrimaryInterestPocketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final EmojiTextView itvInterestPocket;

  @NonNull
  public final EmojiTextView itvPrimaryPocket;

  @NonNull
  public final TextView tvInterestAmount;

  @NonNull
  public final TextView tvInterestName;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvNoInterest;

  @NonNull
  public final TextView tvPrimaryAmount;

  @NonNull
  public final TextView tvPrimaryName;

  /**
   * Private; bind has found every argument non-null before this runs.
   */
  private IncludePrimaryInterestPocketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRight, @NonNull EmojiTextView itvInterestPocket,
      @NonNull EmojiTextView itvPrimaryPocket, @NonNull TextView tvInterestAmount,
      @NonNull TextView tvInterestName, @NonNull TextView tvInterestRate,
      @NonNull TextView tvNoInterest, @NonNull TextView tvPrimaryAmount,
      @NonNull TextView tvPrimaryName) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.itvInterestPocket = itvInterestPocket;
    this.itvPrimaryPocket = itvPrimaryPocket;
    this.tvInterestAmount = tvInterestAmount;
    this.tvInterestName = tvInterestName;
    this.tvInterestRate = tvInterestRate;
    this.tvNoInterest = tvNoInterest;
    this.tvPrimaryAmount = tvPrimaryAmount;
    this.tvPrimaryName = tvPrimaryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePrimaryInterestPocketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePrimaryInterestPocketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build LayoutParams for the root; attaching, when requested,
    // happens in the next step and needs a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.include_primary_interest_pockets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePrimaryInterestPocketsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before testing; a null result jumps past the return to the
    // error path with that id still set.
    missingId: {
      id = R.id.arrow_right;
      ImageView arrowRight = rootView.findViewById(id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.itv_interest_pocket;
      EmojiTextView itvInterestPocket = rootView.findViewById(id);
      if (itvInterestPocket == null) {
        break missingId;
      }

      id = R.id.itv_primary_pocket;
      EmojiTextView itvPrimaryPocket = rootView.findViewById(id);
      if (itvPrimaryPocket == null) {
        break missingId;
      }

      id = R.id.tv_interest_amount;
      TextView tvInterestAmount = rootView.findViewById(id);
      if (tvInterestAmount == null) {
        break missingId;
      }

      id = R.id.tv_interest_name;
      TextView tvInterestName = rootView.findViewById(id);
      if (tvInterestName == null) {
        break missingId;
      }

      id = R.id.tv_interest_rate;
      TextView tvInterestRate = rootView.findViewById(id);
      if (tvInterestRate == null) {
        break missingId;
      }

      id = R.id.tv_no_interest;
      TextView tvNoInterest = rootView.findViewById(id);
      if (tvNoInterest == null) {
        break missingId;
      }

      id = R.id.tv_primary_amount;
      TextView tvPrimaryAmount = rootView.findViewById(id);
      if (tvPrimaryAmount == null) {
        break missingId;
      }

      id = R.id.tv_primary_name;
      TextView tvPrimaryName = rootView.findViewById(id);
      if (tvPrimaryName == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a ConstraintLayout is detected only
      // after all nine lookups have succeeded; if an id is also missing, the NullPointerException
      // comes first.
      return new IncludePrimaryInterestPocketsBinding((ConstraintLayout) rootView, arrowRight,
          itvInterestPocket, itvPrimaryPocket, tvInterestAmount, tvInterestName, tvInterestRate,
          tvNoInterest, tvPrimaryAmount, tvPrimaryName);
    }
    // getResourceName yields the full name of the id, which becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
