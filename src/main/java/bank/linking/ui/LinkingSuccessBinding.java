/*
 * Resolves the views of the linking-success layout into final, typed fields. Callers use inflate
 * to create the layout and bind it in one step, or call bind on an existing view. bind checks six
 * children in a fixed order, throws on the first one that is absent, and otherwise passes all of
 * them to the private constructor.
 */
package bank.linking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBinding;
import binding.ViewFinder;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

import institution.linking.resources.Ids;
import institution.linking.resources.Layouts;

public final class LinkingSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PlumMaterialButton doneButton;

  @NonNull
  public final TextView boomSubtitle;

  @NonNull
  public final PlumMaterialButton ninetyDaysPromptButton;

  @NonNull
  public final ImageView logo;

  /**
   * Called only from bind with six verified children; the toolbar and title must exist for bind to
   * pass but are not exposed as fields.
   */
  private LinkingSuccessBinding(@NonNull ConstraintLayout root, @NonNull ImageView logo,
      @NonNull PlumMaterialButton doneButton, @NonNull PlumMaterialButton ninetyDaysPromptButton,
      @NonNull PlumToolbar toolbar, @NonNull TextView boomSubtitle, @NonNull TextView boomTitle) {
    this.root = root;
    this.doneButton = doneButton;
    this.boomSubtitle = boomSubtitle;
    this.ninetyDaysPromptButton = ninetyDaysPromptButton;
    this.logo = logo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LinkingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached below only on request, so parent may be null
    // unless attachToParent is true.
    View root = inflater.inflate(Layouts.fragment_linking_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so at any break id names the view that failed.
      // For example, with mb_ninety_days_prompt absent, the logo and done button are found first
      // and the error names mb_ninety_days_prompt.
      id = Ids.iv_bank_logo;
      ImageView logo = (ImageView) ViewFinder.findChildById(id, rootView);
      if (logo == null) {
        break missingId;
      }

      id = Ids.mb_done;
      PlumMaterialButton doneButton = (PlumMaterialButton) ViewFinder.findChildById(id, rootView);
      if (doneButton == null) {
        break missingId;
      }

      id = Ids.mb_ninety_days_prompt;
      PlumMaterialButton ninetyDaysPromptButton = (PlumMaterialButton) ViewFinder.findChildById(id, rootView);
      if (ninetyDaysPromptButton == null) {
        break missingId;
      }

      id = Ids.toolbar;
      PlumToolbar toolbar = (PlumToolbar) ViewFinder.findChildById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = Ids.tv_boom_subtitle;
      TextView boomSubtitle = (TextView) ViewFinder.findChildById(id, rootView);
      if (boomSubtitle == null) {
        break missingId;
      }

      id = Ids.tv_boom_title;
      TextView boomTitle = (TextView) ViewFinder.findChildById(id, rootView);
      if (boomTitle == null) {
        break missingId;
      }

      // Casting rootView here means a root that is not a ConstraintLayout is rejected only after
      // all six children were found.
      return new LinkingSuccessBinding((ConstraintLayout) rootView, logo, doneButton, ninetyDaysPromptButton, toolbar, boomSubtitle, boomTitle);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
