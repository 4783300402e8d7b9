/*
 * Binds the views of the LayoutIds.fragment_welcome_saver_analysis layout. inflate builds the tree
 * and passes it to bind, which resolves thirteen children by id through ViewLookup and constructs
 * the binding only when all are present. The constructor keeps the root and ten of those views as
 * public final fields. llAnalysisComplete, llStartAnalysis and tvAnalysisDescription are checked
 * and passed in but not stored. Callers use getRoot for the tree and the fields for individual
 * views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renterio.ui.view.appbar.PlumToolbar;

import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;
import viewutils.ViewLookup;

public final class BackPressedEvent implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView cvCircles;

  /**
   * As a ConstraintLayout Group, setting its visibility applies to every view it references in the
   * layout, so the two groups switch whole sets of views at once.
   */
  @NonNull
  public final Group groupAnalysisComplete;

  @NonNull
  public final Group groupStartAnalysis;

  @NonNull
  public final ImageView ivAccountLogo;

  @NonNull
  public final MaterialButton mbDeposit;

  @NonNull
  public final MaterialButton mbShowMe;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountDescription;

  @NonNull
  public final TextView tvAnalysisTitle;

  /**
   * Receives every view bind found, in the order of the lookups. The three parameters left
   * unassigned still force bind to find them, so removing one of those views from the layout makes
   * binding fail even though nothing here exposes it.
   */
  private BackPressedEvent(@NonNull ConstraintLayout rootView, @NonNull ComposeView cvCircles,
      @NonNull Group groupAnalysisComplete, @NonNull Group groupStartAnalysis,
      @NonNull ImageView ivAccountLogo, @NonNull LinearLayout llAnalysisComplete,
      @NonNull LinearLayout llStartAnalysis, @NonNull MaterialButton mbDeposit,
      @NonNull MaterialButton mbShowMe, @NonNull PlumToolbar toolbar, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountDescription, @NonNull TextView tvAnalysisDescription,
      @NonNull TextView tvAnalysisTitle) {
    this.rootView = rootView;
    this.cvCircles = cvCircles;
    this.groupAnalysisComplete = groupAnalysisComplete;
    this.groupStartAnalysis = groupStartAnalysis;
    this.ivAccountLogo = ivAccountLogo;
    this.mbDeposit = mbDeposit;
    this.mbShowMe = mbShowMe;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvAmountDescription = tvAmountDescription;
    this.tvAnalysisTitle = tvAnalysisTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BackPressedEvent inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout parameters. With attachToParent
    // true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(LayoutIds.fragment_welcome_saver_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackPressedEvent bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in id.
    int id;
    // The thirteen lookups run in alphabetical id order, and the first null result breaks out with
    // id naming that view. For example, if mb_deposit is absent, the exception names
    // ViewIds.mb_deposit and the later lookups never run.
    missingId: {
      id = ViewIds.cv_circles;
      ComposeView cvCircles = (ComposeView) ViewLookup.findChildViewById(id, rootView);
      if (cvCircles == null) {
        break missingId;
      }

      id = ViewIds.group_analysis_complete;
      // Each result is cast before the null check, so a view of another type under this id throws
      // ClassCastException here instead of the missing-view error.
      Group groupAnalysisComplete = (Group) ViewLookup.findChildViewById(id, rootView);
      if (groupAnalysisComplete == null) {
        break missingId;
      }

      id = ViewIds.group_start_analysis;
      Group groupStartAnalysis = (Group) ViewLookup.findChildViewById(id, rootView);
      if (groupStartAnalysis == null) {
        break missingId;
      }

      id = ViewIds.iv_account_logo;
      ImageView ivAccountLogo = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivAccountLogo == null) {
        break missingId;
      }

      id = ViewIds.ll_analysis_complete;
      LinearLayout llAnalysisComplete = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (llAnalysisComplete == null) {
        break missingId;
      }

      id = ViewIds.ll_start_analysis;
      LinearLayout llStartAnalysis = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (llStartAnalysis == null) {
        break missingId;
      }

      id = ViewIds.mb_deposit;
      MaterialButton mbDeposit = (MaterialButton) ViewLookup.findChildViewById(id, rootView);
      if (mbDeposit == null) {
        break missingId;
      }

      id = ViewIds.mb_show_me;
      MaterialButton mbShowMe = (MaterialButton) ViewLookup.findChildViewById(id, rootView);
      if (mbShowMe == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      PlumToolbar toolbar = (PlumToolbar) ViewLookup.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_amount;
      TextView tvAmount = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvAmount == null) {
        break missingId;
      }

      id = ViewIds.tv_amount_description;
      TextView tvAmountDescription = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvAmountDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_analysis_description;
      TextView tvAnalysisDescription = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvAnalysisDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_analysis_title;
      TextView tvAnalysisTitle = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvAnalysisTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed, so no field of the returned binding is
      // null. The root cast requires the layout's top view to be a ConstraintLayout.
      return new BackPressedEvent((ConstraintLayout) rootView, cvCircles, groupAnalysisComplete,
          groupStartAnalysis, ivAccountLogo, llAnalysisComplete, llStartAnalysis, mbDeposit, mbShowMe,
          toolbar, tvAmount, tvAmountDescription, tvAnalysisDescription, tvAnalysisTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, and would itself throw if the id were not a known resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
