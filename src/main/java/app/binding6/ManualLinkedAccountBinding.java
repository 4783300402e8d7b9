/*
 * Binds the manual linked account screen, a LinearLayout root holding a toolbar, a scroll view
 * with a card, institution logo and name views, account name and IBAN-or-number texts, a Compose
 * error container and a nested loading include. inflate creates the tree and passes it to bind.
 * bind checks fifteen child ids one after another and binds the loading include through
 * ManualLinkedAccountLoadingBinding. It either constructs a binding with every view or throws a
 * NullPointerException for the first absent id.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renterio.app.R;
import com.renterio.ui.view.appbar.PlumToolbar;

public final class ManualLinkedAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clManualLinkedAccountCard;

  @NonNull
  public final ComposeView errorAccountContainer;

  @NonNull
  public final ImageView ivInstitutionLogo;

  @NonNull
  public final ImageView ivInstitutionLogoCard;

  /**
   * This field is a nested binding over the loading include rather than a view. It exists only if
   * that include passed its own checks during bind.
   */
  @NonNull
  public final ManualLinkedAccountLoadingBinding loadingLayout;

  @NonNull
  public final MaterialCardView mcvManualLinkedAccount;

  @NonNull
  public final ScrollView svManualLinkedAccount;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNameTitle;

  @NonNull
  public final TextView tvDetailsChip;

  @NonNull
  public final TextView tvIbanOrAccountNumber;

  @NonNull
  public final TextView tvIbanOrAccountNumberTitle;

  @NonNull
  public final TextView tvInstitutionName;

  /**
   * The constructor is private, so instances only come from bind, which ensures each argument is
   * non-null before calling it.
   */
  private ManualLinkedAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clManualLinkedAccountCard,
      @NonNull ComposeView errorAccountContainer, @NonNull ImageView ivInstitutionLogo,
      @NonNull ImageView ivInstitutionLogoCard,
      @NonNull ManualLinkedAccountLoadingBinding loadingLayout,
      @NonNull MaterialCardView mcvManualLinkedAccount, @NonNull ScrollView svManualLinkedAccount,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvAccountName,
      @NonNull TextView tvAccountNameTitle, @NonNull TextView tvDetailsChip,
      @NonNull TextView tvIbanOrAccountNumber, @NonNull TextView tvIbanOrAccountNumberTitle,
      @NonNull TextView tvInstitutionName, @NonNull View vManualLinkedAccountDivider) {
    this.rootView = rootView;
    this.clManualLinkedAccountCard = clManualLinkedAccountCard;
    this.errorAccountContainer = errorAccountContainer;
    this.ivInstitutionLogo = ivInstitutionLogo;
    this.ivInstitutionLogoCard = ivInstitutionLogoCard;
    this.loadingLayout = loadingLayout;
    this.mcvManualLinkedAccount = mcvManualLinkedAccount;
    this.svManualLinkedAccount = svManualLinkedAccount;
    this.toolbar = toolbar;
    this.tvAccountName = tvAccountName;
    this.tvAccountNameTitle = tvAccountNameTitle;
    this.tvDetailsChip = tvDetailsChip;
    this.tvIbanOrAccountNumber = tvIbanOrAccountNumber;
    this.tvIbanOrAccountNumberTitle = tvIbanOrAccountNumberTitle;
    this.tvInstitutionName = tvInstitutionName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualLinkedAccountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates fragment_manual_linked_account without attaching it. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_manual_linked_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualLinkedAccountBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception after the labeled block can name exactly
    // the view that was missing.
    int id;
    missingId: {
      // Unlike the fund section bindings, this root is cast only at construction. Every child is
      // therefore checked before a root that is not a LinearLayout would raise ClassCastException.
      id = R.id.clManualLinkedAccountCard;
      ConstraintLayout clManualLinkedAccountCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clManualLinkedAccountCard == null) {
        break missingId;
      }

      id = R.id.error_account_container;
      ComposeView errorAccountContainer = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (errorAccountContainer == null) {
        break missingId;
      }

      // Each constant must match the id in the inflated layout exactly. Otherwise this lookup
      // returns null and bind throws.
      id = R.id.iv_institution_logo;
      ImageView ivInstitutionLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInstitutionLogo == null) {
        break missingId;
      }

      id = R.id.ivInstitutionLogoCard;
      ImageView ivInstitutionLogoCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInstitutionLogoCard == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // The include root is fetched as a plain View, because it is handed to the nested binding
      // rather than cast here.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The nested bind casts this view to ShimmerFrameLayout and checks four placeholder
      // children. A failure there throws with an inner id name and stops this bind before
      // mcvManualLinkedAccount is looked up.
      ManualLinkedAccountLoadingBinding binding_loadingLayout = ManualLinkedAccountLoadingBinding.bind(loadingLayout);

      id = R.id.mcvManualLinkedAccount;
      MaterialCardView mcvManualLinkedAccount = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvManualLinkedAccount == null) {
        break missingId;
      }

      id = R.id.svManualLinkedAccount;
      ScrollView svManualLinkedAccount = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svManualLinkedAccount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // PlumToolbar is a custom type. A view with this id but a different class throws
      // ClassCastException, not the missing-view exception.
      PlumToolbar toolbar = (PlumToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvAccountNameTitle;
      TextView tvAccountNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNameTitle == null) {
        break missingId;
      }

      id = R.id.tvDetailsChip;
      TextView tvDetailsChip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsChip == null) {
        break missingId;
      }

      id = R.id.tvIbanOrAccountNumber;
      TextView tvIbanOrAccountNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIbanOrAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvIbanOrAccountNumberTitle;
      TextView tvIbanOrAccountNumberTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIbanOrAccountNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvInstitutionName;
      TextView tvInstitutionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstitutionName == null) {
        break missingId;
      }

      id = R.id.vManualLinkedAccountDivider;
      View vManualLinkedAccountDivider = ViewBindings.findChildViewById(rootView, id);
      if (vManualLinkedAccountDivider == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so every field of the new binding is
      // non-null.
      return new ManualLinkedAccountBinding((LinearLayout) rootView, clManualLinkedAccountCard,
          errorAccountContainer, ivInstitutionLogo, ivInstitutionLogoCard, binding_loadingLayout,
          mcvManualLinkedAccount, svManualLinkedAccount, toolbar, tvAccountName, tvAccountNameTitle,
          tvDetailsChip, tvIbanOrAccountNumber, tvIbanOrAccountNumberTitle, tvInstitutionName,
          vManualLinkedAccountDivider);
    }
    // For example, if tvDetailsChip is absent, the later ids are never tried and the message ends
    // with that id's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
