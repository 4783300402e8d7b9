/*
 * Holds typed references to the welcome saver's deposit success layout: a pocket card, a subtitle
 * text and a continue button under a root LinearLayout. bind looks each view up by id and fails if
 * any is missing, so the fields are never null.
 */
package com.renterio.savers_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.card.PlumPocketCardView;

/**
 * The welcome saver's deposit success (fragment_welcome_saver_success_deposit): the views that
 * WelcomeSaverSuccessDepositFragment uses.
 */
public final class FragmentWelcomeSaverSuccessDepositBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlumPocketCardView card;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final PlumMaterialButton continueButton;

  /**
   * Private, so instances come only from bind after its null check.
   */
  private FragmentWelcomeSaverSuccessDepositBinding(@NonNull LinearLayout rootView, @NonNull PlumPocketCardView card,
      @NonNull TextView subtitleText, @NonNull PlumMaterialButton continueButton) {
    this.rootView = rootView;
    this.card = card;
    this.subtitleText = subtitleText;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeSaverSuccessDepositBinding bind(@NonNull View rootView) {
    // Each lookup searches the whole subtree under rootView, and the result is cast to the field's
    // type, so a view of another type throws ClassCastException.
    PlumPocketCardView card = rootView.findViewById(R.id.card);
    TextView subtitleText = rootView.findViewById(R.id.subtitle_text);
    PlumMaterialButton continueButton = rootView.findViewById(R.id.continue_button);
    // If any of the three views is absent, bind throws NullPointerException naming the layout, not
    // the missing view.
    if (card == null || subtitleText == null || continueButton == null) {
      throw new NullPointerException("Missing required view in fragment_welcome_saver_success_deposit");
    }
    // The root must be a LinearLayout, or this cast throws.
    return new FragmentWelcomeSaverSuccessDepositBinding((LinearLayout) rootView, card, subtitleText, continueButton);
  }
}
