/*
 * Gives typed access to the views of the funding source reauth layout. inflate turns the layout
 * resource into a view tree and passes its root to bind. bind checks that each of the five
 * required children exists under that root and returns a binding whose fields are all non-null, or
 * else throws a NullPointerException that names the missing id. The root ConstraintLayout is also
 * exposed as cntFundingSourceReauth.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentFundingSourceReauthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout cntFundingSourceReauth;

  @NonNull
  public final FrameLayout flBankBackground;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ProgressBar pbConnecting;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvJustASecond;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private FragmentFundingSourceReauthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntFundingSourceReauth, @NonNull FrameLayout flBankBackground,
      @NonNull ImageView ivBank, @NonNull ProgressBar pbConnecting, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvJustASecond) {
    this.rootView = rootView;
    this.cntFundingSourceReauth = cntFundingSourceReauth;
    this.flBankBackground = flBankBackground;
    this.ivBank = ivBank;
    this.pbConnecting = pbConnecting;
    this.toolbar = toolbar;
    this.tvJustASecond = tvJustASecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundingSourceReauthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundingSourceReauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params here, and attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.fragment_funding_source_reauth, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundingSourceReauthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes first, so a wrong root type fails with ClassCastException before any child
      // is checked.
      ConstraintLayout cntFundingSourceReauth = (ConstraintLayout) rootView;

      id = R.id.fl_bank_background;
      FrameLayout flBankBackground = rootView.findViewById(id);
      if (flBankBackground == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      ImageView ivBank = rootView.findViewById(id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.pb_connecting;
      ProgressBar pbConnecting = rootView.findViewById(id);
      if (pbConnecting == null) {
        break missingId;
      }

      // findViewById searches only the tree under rootView, so this toolbar id resolves within
      // this layout alone.
      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_just_a_second;
      TextView tvJustASecond = rootView.findViewById(id);
      if (tvJustASecond == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as cntFundingSourceReauth.
      return new FragmentFundingSourceReauthBinding((ConstraintLayout) rootView,
          cntFundingSourceReauth, flBankBackground, ivBank, pbConnecting, toolbar, tvJustASecond);
    }
    // If iv_bank is missing but fl_bank_background is present, the first lookup passes and the
    // second breaks out, so the message names iv_bank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
