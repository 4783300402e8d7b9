/*
 * Holds typed references to the views of the welcome saver's analysis layout so the fragment
 * reaches them without repeated lookups. bind looks each view up by id under the root, fails if
 * any is missing and passes them all to the private constructor; getRoot then hands back the root
 * LinearLayout. After bind returns, no field of the binding is null.
 */
package com.renterio.savers_impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.appbar.PlumToolbar;

/**
 * The welcome saver's analysis (fragment_welcome_saver_analysis): the views that
 * WelcomeSaverAnalysisFragment uses.
 */
public final class FragmentWelcomeSaverAnalysisBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Private and reached only through getRoot; it is the one view bind does not look up by id,
   * because it is the view bind is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView ivAccountLogo;

  @NonNull
  public final LinearLayout groupStartAnalysis;

  @NonNull
  public final TextView analysisTitleText;

  @NonNull
  public final PlumMaterialButton showMeButton;

  @NonNull
  public final LinearLayout groupAnalysisComplete;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView amountDescriptionText;

  @NonNull
  public final PlumMaterialButton depositButton;

  /**
   * Private, so instances come only from bind, which has already checked every view for null
   * before calling it.
   */
  private FragmentWelcomeSaverAnalysisBinding(@NonNull LinearLayout rootView, @NonNull PlumToolbar toolbar,
      @NonNull ComposeView composeView, @NonNull ImageView ivAccountLogo, @NonNull LinearLayout groupStartAnalysis,
      @NonNull TextView analysisTitleText, @NonNull PlumMaterialButton showMeButton,
      @NonNull LinearLayout groupAnalysisComplete, @NonNull TextView amountText,
      @NonNull TextView amountDescriptionText, @NonNull PlumMaterialButton depositButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.composeView = composeView;
    this.ivAccountLogo = ivAccountLogo;
    this.groupStartAnalysis = groupStartAnalysis;
    this.analysisTitleText = analysisTitleText;
    this.showMeButton = showMeButton;
    this.groupAnalysisComplete = groupAnalysisComplete;
    this.amountText = amountText;
    this.amountDescriptionText = amountDescriptionText;
    this.depositButton = depositButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * findViewById searches the root's whole subtree, and each result is cast to the declared field
   * type on assignment, so an id bound to a view of another type throws ClassCastException here
   * rather than later.
   */
  @NonNull
  public static FragmentWelcomeSaverAnalysisBinding bind(@NonNull View rootView) {
    PlumToolbar toolbar = rootView.findViewById(R.id.toolbar);
    ComposeView composeView = rootView.findViewById(R.id.compose_view);
    ImageView ivAccountLogo = rootView.findViewById(R.id.iv_account_logo);
    LinearLayout groupStartAnalysis = rootView.findViewById(R.id.group_start_analysis);
    TextView analysisTitleText = rootView.findViewById(R.id.analysis_title_text);
    PlumMaterialButton showMeButton = rootView.findViewById(R.id.show_me_button);
    LinearLayout groupAnalysisComplete = rootView.findViewById(R.id.group_analysis_complete);
    TextView amountText = rootView.findViewById(R.id.amount_text);
    TextView amountDescriptionText = rootView.findViewById(R.id.amount_description_text);
    PlumMaterialButton depositButton = rootView.findViewById(R.id.deposit_button);
    // One missing id fails the whole bind with a message that names the layout but not the view;
    // for example, a layout without deposit_button throws even though the other nine views were
    // found.
    if (toolbar == null || composeView == null || ivAccountLogo == null || groupStartAnalysis == null
        || analysisTitleText == null || showMeButton == null || groupAnalysisComplete == null
        || amountText == null || amountDescriptionText == null || depositButton == null) {
      throw new NullPointerException("Missing required view in fragment_welcome_saver_analysis");
    }
    // The cast assumes the layout's root is a LinearLayout; any other root type throws
    // ClassCastException here.
    return new FragmentWelcomeSaverAnalysisBinding((LinearLayout) rootView, toolbar, composeView, ivAccountLogo,
        groupStartAnalysis, analysisTitleText, showMeButton, groupAnalysisComplete, amountText,
        amountDescriptionText, depositButton);
  }
}
