/*
 * Holds typed references to the views of the fragment_instant_deposit_interstitial layout, so
 * callers use fields instead of repeated lookups. Either inflate overload creates the view tree
 * and passes it to bind. bind resolves each required id, casts the root to ConstraintLayout and
 * calls the private constructor; callers with an already inflated tree can call bind directly. All
 * fields are final and set once, so an instance stays tied to the tree it was built from. If any
 * required view is absent, bind throws instead of returning a partly filled object.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentInstantDepositInterstitialBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind passes the same object in as llRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Group grpBottomButtons;

  @NonNull
  public final Group grpTimer;

  @NonNull
  public final ImageView ivBankLogo;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot() are one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final ProgressBar pbTimer;

  @NonNull
  public final PlumMaterialButton pmbChooseDiffMethod;

  @NonNull
  public final PlumMaterialButton pmbProminentTakeMeNow;

  @NonNull
  public final PlumMaterialButton pmbTakeMeNow;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTimerValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance is only created by bind after every lookup has succeeded; arguments
   * are stored as given.
   */
  private FragmentInstantDepositInterstitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull Group grpBottomButtons, @NonNull Group grpTimer,
      @NonNull ImageView ivBankLogo, @NonNull ConstraintLayout llRoot, @NonNull ProgressBar pbTimer,
      @NonNull PlumMaterialButton pmbChooseDiffMethod,
      @NonNull PlumMaterialButton pmbProminentTakeMeNow, @NonNull PlumMaterialButton pmbTakeMeNow,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvSubtitle, @NonNull TextView tvTimerValue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.grpBottomButtons = grpBottomButtons;
    this.grpTimer = grpTimer;
    this.ivBankLogo = ivBankLogo;
    this.llRoot = llRoot;
    this.pbTimer = pbTimer;
    this.pmbChooseDiffMethod = pmbChooseDiffMethod;
    this.pmbProminentTakeMeNow = pmbProminentTakeMeNow;
    this.pmbTakeMeNow = pmbTakeMeNow;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTimerValue = tvTimerValue;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view passed to bind; from the inflate overloads that is the freshly inflated
   * layout root, attached to a parent or not.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the root gets no layout params from a
   * container and stays detached.
   */
  @NonNull
  public static FragmentInstantDepositInterstitialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentInstantDepositInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // the root from parent and return the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_instant_deposit_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the ids may sit at any depth. Each
   * result is assigned to a local of a declared class, so a view of another class under that id
   * throws ClassCastException instead of being skipped. rootView must also be a ConstraintLayout,
   * or the root casts throw.
   */
  @NonNull
  public static FragmentInstantDepositInterstitialBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the constant that failed. For example, if barrier_bottom exists but
    // grp_bottom_buttons does not, the block exits with id equal to R.id.grp_bottom_buttons.
    missingId: {
      id = R.id.barrier_bottom;
      Barrier barrierBottom = rootView.findViewById(id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.grp_bottom_buttons;
      Group grpBottomButtons = rootView.findViewById(id);
      if (grpBottomButtons == null) {
        break missingId;
      }

      id = R.id.grp_timer;
      Group grpTimer = rootView.findViewById(id);
      if (grpTimer == null) {
        break missingId;
      }

      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = rootView.findViewById(id);
      if (ivBankLogo == null) {
        break missingId;
      }

      // Uses the root itself, with no lookup and no null check, because rootView is declared
      // non-null.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.pb_timer;
      ProgressBar pbTimer = rootView.findViewById(id);
      if (pbTimer == null) {
        break missingId;
      }

      id = R.id.pmb_choose_diff_method;
      PlumMaterialButton pmbChooseDiffMethod = rootView.findViewById(id);
      if (pmbChooseDiffMethod == null) {
        break missingId;
      }

      id = R.id.pmb_prominent_take_me_now;
      PlumMaterialButton pmbProminentTakeMeNow = rootView.findViewById(id);
      if (pmbProminentTakeMeNow == null) {
        break missingId;
      }

      id = R.id.pmb_take_me_now;
      PlumMaterialButton pmbTakeMeNow = rootView.findViewById(id);
      if (pmbTakeMeNow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_timer_value;
      TextView tvTimerValue = rootView.findViewById(id);
      if (tvTimerValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new FragmentInstantDepositInterstitialBinding((ConstraintLayout) rootView,
          barrierBottom, grpBottomButtons, grpTimer, ivBankLogo, llRoot, pbTimer,
          pmbChooseDiffMethod, pmbProminentTakeMeNow, pmbTakeMeNow, toolbar, tvSubtitle,
          tvTimerValue, tvTitle);
    }
    // id is always one of the R.id constants assigned above, so this yields a full name such as
    // "com.renterio.app:id/tv_title" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller of bind or inflate ever receives a
    // binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
