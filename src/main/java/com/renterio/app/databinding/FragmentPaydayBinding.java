/*
 * Binds the fragment_payday layout to typed, non-null view references so callers read fields
 * instead of looking views up by id. Either inflate overload builds the view tree and hands its
 * root to bind, which fetches each required child by id, stops at the first one absent, and only
 * then builds the holder. bind can also be called directly on a tree inflated elsewhere. The root
 * must be a ConstraintLayout, and that same object backs both getRoot and the cntPaydayMain field.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.ui.toolbar.PlumToolbar;

/**
 * Holds one final reference per required view; the constructor is private, so instances come only
 * from bind and every field is non-null once an instance exists.
 */
public final class FragmentPaydayBinding implements ViewBinding {
  /**
   * Root of the inflated tree returned by getRoot; in this layout it is the very object also
   * stored in cntPaydayMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind assigns the root itself here, so this field and getRoot return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout cntPaydayMain;

  @NonNull
  public final NestedScrollView nsvPayday;

  @NonNull
  public final PlumMaterialButton pmbSetupPaydays;

  @NonNull
  public final PlumScreenTitleView pstvPayday;

  @NonNull
  public final SwitchMaterial smPayday;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvPaydayAmountTitle;

  @NonNull
  public final TextView tvPaydayAmountValue;

  @NonNull
  public final TextView tvPaydayWhenTitle;

  @NonNull
  public final TextView tvPaydayWhenValue;

  @NonNull
  public final View viewItemDivider;

  private FragmentPaydayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntPaydayMain, @NonNull NestedScrollView nsvPayday,
      @NonNull PlumMaterialButton pmbSetupPaydays, @NonNull PlumScreenTitleView pstvPayday,
      @NonNull SwitchMaterial smPayday, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvPaydayAmountTitle, @NonNull TextView tvPaydayAmountValue,
      @NonNull TextView tvPaydayWhenTitle, @NonNull TextView tvPaydayWhenValue,
      @NonNull View viewItemDivider) {
    // Only stores references; every null check has already happened in bind before this runs.
    this.rootView = rootView;
    this.cntPaydayMain = cntPaydayMain;
    this.nsvPayday = nsvPayday;
    this.pmbSetupPaydays = pmbSetupPaydays;
    this.pstvPayday = pstvPayday;
    this.smPayday = smPayday;
    this.toolbar = toolbar;
    this.tvPaydayAmountTitle = tvPaydayAmountTitle;
    this.tvPaydayAmountValue = tvPaydayAmountValue;
    this.tvPaydayWhenTitle = tvPaydayWhenTitle;
    this.tvPaydayWhenValue = tvPaydayWhenValue;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaydayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached; the caller must add getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaydayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is always
    // false here and done by hand below.
    View root = inflater.inflate(R.layout.fragment_payday, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaydayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child exists.
      ConstraintLayout cntPaydayMain = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and overwrite id each time, so the error names the first
      // absent view: if nsv_payday is found but pmb_setup_paydays is not, the message names
      // pmb_setup_paydays and no later id is checked.
      id = R.id.nsv_payday;
      // findViewById searches the root and its descendants; a view with this id but another class
      // fails here with ClassCastException rather than the missing-view error.
      NestedScrollView nsvPayday = rootView.findViewById(id);
      if (nsvPayday == null) {
        break missingId;
      }

      id = R.id.pmb_setup_paydays;
      PlumMaterialButton pmbSetupPaydays = rootView.findViewById(id);
      if (pmbSetupPaydays == null) {
        break missingId;
      }

      id = R.id.pstv_payday;
      PlumScreenTitleView pstvPayday = rootView.findViewById(id);
      if (pstvPayday == null) {
        break missingId;
      }

      id = R.id.sm_payday;
      SwitchMaterial smPayday = rootView.findViewById(id);
      if (smPayday == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_payday_amount_title;
      TextView tvPaydayAmountTitle = rootView.findViewById(id);
      if (tvPaydayAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_payday_amount_value;
      TextView tvPaydayAmountValue = rootView.findViewById(id);
      if (tvPaydayAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_payday_when_title;
      TextView tvPaydayWhenTitle = rootView.findViewById(id);
      if (tvPaydayWhenTitle == null) {
        break missingId;
      }

      id = R.id.tv_payday_when_value;
      TextView tvPaydayWhenValue = rootView.findViewById(id);
      if (tvPaydayWhenValue == null) {
        break missingId;
      }

      id = R.id.view_item_divider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root is passed twice, as rootView and
      // as cntPaydayMain.
      return new FragmentPaydayBinding((ConstraintLayout) rootView, cntPaydayMain, nsvPayday,
          pmbSetupPaydays, pstvPayday, smPayday, toolbar, tvPaydayAmountTitle, tvPaydayAmountValue,
          tvPaydayWhenTitle, tvPaydayWhenValue, viewItemDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
