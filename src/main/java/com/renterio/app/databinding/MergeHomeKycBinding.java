/*
 * Binds a layout whose views are merged directly into a parent the caller supplies. It covers two
 * KYC states: a normal set (animation, title, description, divider and call-to-action button) and
 * a pending set, plus two Groups and a Barrier. Because the layout has no root of its own, inflate
 * attaches it to the parent and then binds against that parent, so getRoot returns the container
 * and not a view created here. bind can also be called on an existing container that already holds
 * these ids.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;

public final class MergeHomeKycBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever container the merged views were added to, and no
   * cast is made on it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierKyc;

  @NonNull
  public final Group groupKyc;

  @NonNull
  public final Group groupKycPending;

  @NonNull
  public final LottieAnimationView lavKyc;

  @NonNull
  public final LottieAnimationView lavKycPending;

  @NonNull
  public final PlumMaterialButton pmbKycCta;

  @NonNull
  public final TextView tvKycDescription;

  @NonNull
  public final TextView tvKycDescriptionPending;

  @NonNull
  public final TextView tvKycTitle;

  @NonNull
  public final TextView tvKycTitlePending;

  @NonNull
  public final View viewKycDivider;

  @NonNull
  public final View viewKycDividerPending;

  /**
   * Private; bind checks every reference before constructing.
   */
  private MergeHomeKycBinding(@NonNull View rootView, @NonNull Barrier barrierKyc,
      @NonNull Group groupKyc, @NonNull Group groupKycPending, @NonNull LottieAnimationView lavKyc,
      @NonNull LottieAnimationView lavKycPending, @NonNull PlumMaterialButton pmbKycCta,
      @NonNull TextView tvKycDescription, @NonNull TextView tvKycDescriptionPending,
      @NonNull TextView tvKycTitle, @NonNull TextView tvKycTitlePending,
      @NonNull View viewKycDivider, @NonNull View viewKycDividerPending) {
    this.rootView = rootView;
    this.barrierKyc = barrierKyc;
    this.groupKyc = groupKyc;
    this.groupKycPending = groupKycPending;
    this.lavKyc = lavKyc;
    this.lavKycPending = lavKycPending;
    this.pmbKycCta = pmbKycCta;
    this.tvKycDescription = tvKycDescription;
    this.tvKycDescriptionPending = tvKycDescriptionPending;
    this.tvKycTitle = tvKycTitle;
    this.tvKycTitlePending = tvKycTitlePending;
    this.viewKycDivider = viewKycDivider;
    this.viewKycDividerPending = viewKycDividerPending;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, since the merged views need a container; this method
   * always attaches to the parent it is given.
   */
  @NonNull
  public static MergeHomeKycBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before any inflation when null is passed, even though the
    // annotation declares the argument non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches to the parent because the root argument is non-null; the
    // view it returns is not used.
    inflater.inflate(R.layout.merge_home_kyc, parent);
    // The lookups search the whole parent, so if it already holds views with these ids,
    // findViewById may return one of those rather than a newly merged view.
    return bind(parent);
  }

  @NonNull
  public static MergeHomeKycBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; the first null result leaves its id here and ends the block.
      id = R.id.barrier_kyc;
      Barrier barrierKyc = rootView.findViewById(id);
      if (barrierKyc == null) {
        break missingId;
      }

      id = R.id.group_kyc;
      Group groupKyc = rootView.findViewById(id);
      if (groupKyc == null) {
        break missingId;
      }

      id = R.id.group_kyc_pending;
      Group groupKycPending = rootView.findViewById(id);
      if (groupKycPending == null) {
        break missingId;
      }

      id = R.id.lav_kyc;
      LottieAnimationView lavKyc = rootView.findViewById(id);
      if (lavKyc == null) {
        break missingId;
      }

      id = R.id.lav_kyc_pending;
      LottieAnimationView lavKycPending = rootView.findViewById(id);
      if (lavKycPending == null) {
        break missingId;
      }

      id = R.id.pmb_kyc_cta;
      PlumMaterialButton pmbKycCta = rootView.findViewById(id);
      if (pmbKycCta == null) {
        break missingId;
      }

      id = R.id.tv_kyc_description;
      TextView tvKycDescription = rootView.findViewById(id);
      if (tvKycDescription == null) {
        break missingId;
      }

      id = R.id.tv_kyc_description_pending;
      TextView tvKycDescriptionPending = rootView.findViewById(id);
      if (tvKycDescriptionPending == null) {
        break missingId;
      }

      id = R.id.tv_kyc_title;
      TextView tvKycTitle = rootView.findViewById(id);
      if (tvKycTitle == null) {
        break missingId;
      }

      id = R.id.tv_kyc_title_pending;
      TextView tvKycTitlePending = rootView.findViewById(id);
      if (tvKycTitlePending == null) {
        break missingId;
      }

      id = R.id.view_kyc_divider;
      View viewKycDivider = rootView.findViewById(id);
      if (viewKycDivider == null) {
        break missingId;
      }

      id = R.id.view_kyc_divider_pending;
      View viewKycDividerPending = rootView.findViewById(id);
      if (viewKycDividerPending == null) {
        break missingId;
      }

      return new MergeHomeKycBinding(rootView, barrierKyc, groupKyc, groupKycPending, lavKyc,
          lavKycPending, pmbKycCta, tvKycDescription, tvKycDescriptionPending, tvKycTitle,
          tvKycTitlePending, viewKycDivider, viewKycDividerPending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
