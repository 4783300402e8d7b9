/*
 * Holds typed references to the views of the cashback tracker details layout, so callers do not
 * have to look up each view themselves. Either inflate overload builds the view tree and passes
 * its root to bind, and bind can also be called directly on a root that is already inflated. bind
 * looks up each required child by ID in a fixed order and passes them all to the private
 * constructor. A single missing child stops binding with an exception that names that ID, so every
 * public field is non-null once an instance exists.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;
import com.renterio.ui.views.PlumTimelineView;

public final class FragmentCashbackTrackerDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCompanyIcon;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * The four timeline step fields are ordered alphabetically by name, not by step, so ptvStepFour
   * comes first in the constructor and in bind; pick them by name, never by position.
   */
  @NonNull
  public final PlumTimelineView ptvStepFour;

  @NonNull
  public final PlumTimelineView ptvStepOne;

  @NonNull
  public final PlumTimelineView ptvStepThree;

  @NonNull
  public final PlumTimelineView ptvStepTwo;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvAmountSpentTitle;

  @NonNull
  public final TextView tvAmountSpentValue;

  @NonNull
  public final TextView tvCashbackTitle;

  @NonNull
  public final TextView tvCashbackTrackerTitle;

  @NonNull
  public final TextView tvCashbackValue;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDateValue;

  /**
   * Both separators are typed as plain View, so only View methods such as setVisibility can be
   * used on them without a cast.
   */
  @NonNull
  public final View vSeparator1;

  @NonNull
  public final View vSeparator2;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it stores each reference without checking again.
   */
  private FragmentCashbackTrackerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCompanyIcon, @NonNull NestedScrollView nsvContent,
      @NonNull PlumTimelineView ptvStepFour, @NonNull PlumTimelineView ptvStepOne,
      @NonNull PlumTimelineView ptvStepThree, @NonNull PlumTimelineView ptvStepTwo,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvAmountSpentTitle,
      @NonNull TextView tvAmountSpentValue, @NonNull TextView tvCashbackTitle,
      @NonNull TextView tvCashbackTrackerTitle, @NonNull TextView tvCashbackValue,
      @NonNull TextView tvDateTitle, @NonNull TextView tvDateValue, @NonNull View vSeparator1,
      @NonNull View vSeparator2) {
    this.rootView = rootView;
    this.ivCompanyIcon = ivCompanyIcon;
    this.nsvContent = nsvContent;
    this.ptvStepFour = ptvStepFour;
    this.ptvStepOne = ptvStepOne;
    this.ptvStepThree = ptvStepThree;
    this.ptvStepTwo = ptvStepTwo;
    this.toolbar = toolbar;
    this.tvAmountSpentTitle = tvAmountSpentTitle;
    this.tvAmountSpentValue = tvAmountSpentValue;
    this.tvCashbackTitle = tvCashbackTitle;
    this.tvCashbackTrackerTitle = tvCashbackTrackerTitle;
    this.tvCashbackValue = tvCashbackValue;
    this.tvDateTitle = tvDateTitle;
    this.tvDateValue = tvDateValue;
    this.vSeparator1 = vSeparator1;
    this.vSeparator2 = vSeparator2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root is not attached and gets no
   * layout parameters from a container.
   */
  @NonNull
  public static FragmentCashbackTrackerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added to parent by hand only when
   * attachToParent is true. parent is still passed so that layout parameters for that container
   * are created. When attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static FragmentCashbackTrackerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cashback_tracker_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the ID being tried, so after a null lookup breaks out of the labeled block,
   * the code after the block can report exactly which view was missing. For example, if
   * tv_date_value is absent, the thirteen earlier lookups succeed, id is left at that ID, and its
   * resource name goes into the exception.
   */
  @NonNull
  public static FragmentCashbackTrackerDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_company_icon;
      ImageView ivCompanyIcon = rootView.findViewById(id);
      if (ivCompanyIcon == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.ptv_step_four;
      PlumTimelineView ptvStepFour = rootView.findViewById(id);
      if (ptvStepFour == null) {
        break missingId;
      }

      id = R.id.ptv_step_one;
      PlumTimelineView ptvStepOne = rootView.findViewById(id);
      if (ptvStepOne == null) {
        break missingId;
      }

      id = R.id.ptv_step_three;
      PlumTimelineView ptvStepThree = rootView.findViewById(id);
      if (ptvStepThree == null) {
        break missingId;
      }

      id = R.id.ptv_step_two;
      PlumTimelineView ptvStepTwo = rootView.findViewById(id);
      if (ptvStepTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount_spent_title;
      TextView tvAmountSpentTitle = rootView.findViewById(id);
      if (tvAmountSpentTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount_spent_value;
      TextView tvAmountSpentValue = rootView.findViewById(id);
      if (tvAmountSpentValue == null) {
        break missingId;
      }

      id = R.id.tv_cashback_title;
      TextView tvCashbackTitle = rootView.findViewById(id);
      if (tvCashbackTitle == null) {
        break missingId;
      }

      id = R.id.tv_cashback_tracker_title;
      TextView tvCashbackTrackerTitle = rootView.findViewById(id);
      if (tvCashbackTrackerTitle == null) {
        break missingId;
      }

      id = R.id.tv_cashback_value;
      TextView tvCashbackValue = rootView.findViewById(id);
      if (tvCashbackValue == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = rootView.findViewById(id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_date_value;
      TextView tvDateValue = rootView.findViewById(id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.v_separator_1;
      View vSeparator1 = rootView.findViewById(id);
      if (vSeparator1 == null) {
        break missingId;
      }

      id = R.id.v_separator_2;
      View vSeparator2 = rootView.findViewById(id);
      if (vSeparator2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded. The cast assumes the layout's root
      // is a ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentCashbackTrackerDetailsBinding((ConstraintLayout) rootView, ivCompanyIcon,
          nsvContent, ptvStepFour, ptvStepOne, ptvStepThree, ptvStepTwo, toolbar,
          tvAmountSpentTitle, tvAmountSpentValue, tvCashbackTitle, tvCashbackTrackerTitle,
          tvCashbackValue, tvDateTitle, tvDateValue, vSeparator1, vSeparator2);
    }
    // Converts the last ID tried into its full resource name for the message; the failure reaches
    // callers of inflate or bind as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
