/*
 * Typed holder for fragment_overdraft: a ConstraintLayout root with a switch, an input field,
 * title and subtitle text, a divider, a continue button and a toolbar. inflate builds the view
 * tree and calls bind, which finds ten children by id one after another and constructs the holder
 * from them. The first lookup that returns null ends the search, and bind throws a
 * NullPointerException naming that id. As a result, a returned holder has every view field set.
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

import com.google.android.material.textfield.TextInputLayout;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.ui.view.textfield.PlumTextInputEditText;
import com.renterio.ui.toolbar.PlumToolbar;
import com.renterio.ui.views.PlumMaterialSwitch;

public final class FragmentOverdraftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumTextInputEditText etOverdraft;

  @NonNull
  public final PlumMaterialButton mbContinue;

  @NonNull
  public final NestedScrollView nsvOverdraft;

  @NonNull
  public final PlumMaterialSwitch pmsOverdraft;

  @NonNull
  public final PlumScreenTitleView pstvOverdraft;

  @NonNull
  public final TextInputLayout tilOverdraft;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvOverdraftEdittextTitle;

  @NonNull
  public final TextView tvOverdraftSubtitle;

  @NonNull
  public final View viewItemDivider;

  private FragmentOverdraftBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumTextInputEditText etOverdraft, @NonNull PlumMaterialButton mbContinue,
      @NonNull NestedScrollView nsvOverdraft, @NonNull PlumMaterialSwitch pmsOverdraft,
      @NonNull PlumScreenTitleView pstvOverdraft, @NonNull TextInputLayout tilOverdraft,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvOverdraftEdittextTitle,
      @NonNull TextView tvOverdraftSubtitle, @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.etOverdraft = etOverdraft;
    this.mbContinue = mbContinue;
    this.nsvOverdraft = nsvOverdraft;
    this.pmsOverdraft = pmsOverdraft;
    this.pstvOverdraft = pstvOverdraft;
    this.tilOverdraft = tilOverdraft;
    this.toolbar = toolbar;
    this.tvOverdraftEdittextTitle = tvOverdraftEdittextTitle;
    this.tvOverdraftSubtitle = tvOverdraftSubtitle;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverdraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverdraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_overdraft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverdraftBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, after a break, it holds the id that was not found. For
    // example, if et_overdraft is found but mbContinue is not, the message names mbContinue.
    missingId: {
      id = R.id.et_overdraft;
      PlumTextInputEditText etOverdraft = rootView.findViewById(id);
      if (etOverdraft == null) {
        break missingId;
      }

      // This id is written mbContinue in camel case, unlike the snake-case ids around it, and the
      // layout's id must match it exactly.
      id = R.id.mbContinue;
      PlumMaterialButton mbContinue = rootView.findViewById(id);
      if (mbContinue == null) {
        break missingId;
      }

      id = R.id.nsv_overdraft;
      NestedScrollView nsvOverdraft = rootView.findViewById(id);
      if (nsvOverdraft == null) {
        break missingId;
      }

      id = R.id.pms_overdraft;
      PlumMaterialSwitch pmsOverdraft = rootView.findViewById(id);
      if (pmsOverdraft == null) {
        break missingId;
      }

      id = R.id.pstv_overdraft;
      PlumScreenTitleView pstvOverdraft = rootView.findViewById(id);
      if (pstvOverdraft == null) {
        break missingId;
      }

      id = R.id.til_overdraft;
      TextInputLayout tilOverdraft = rootView.findViewById(id);
      if (tilOverdraft == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_overdraft_edittext_title;
      TextView tvOverdraftEdittextTitle = rootView.findViewById(id);
      if (tvOverdraftEdittextTitle == null) {
        break missingId;
      }

      id = R.id.tv_overdraft_subtitle;
      TextView tvOverdraftSubtitle = rootView.findViewById(id);
      if (tvOverdraftSubtitle == null) {
        break missingId;
      }

      id = R.id.view_item_divider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // The root cast happens only here, after all ten lookups; a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new FragmentOverdraftBinding((ConstraintLayout) rootView, etOverdraft, mbContinue,
          nsvOverdraft, pmsOverdraft, pstvOverdraft, tilOverdraft, toolbar, tvOverdraftEdittextTitle,
          tvOverdraftSubtitle, viewItemDivider);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
