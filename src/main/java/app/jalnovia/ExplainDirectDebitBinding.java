/*
 * Binds the views of the layout
 * VelleRenLayoutIds.fragment_manual_funding_source_explain_direct_debit to typed final fields.
 * inflate builds the tree and hands its root to bind, and bind can also be called on a tree
 * already inflated from that layout. bind looks up 18 required children by id in a fixed order and
 * either passes them all to the private constructor or throws on the first one it cannot find. The
 * constructor stores views under shorter field names, for example ivDebit becomes debitIcon, and
 * getRoot returns the root ConstraintLayout.
 */
package app.jalnovia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.velleren.VelleRenIds;
import app.velleren.VelleRenLayoutIds;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

/**
 * The constructor is private, so instances come only from bind, and every field refers to a view
 * found under root.
 */
public final class ExplainDirectDebitBinding implements ViewBinding {
  /**
   * The same object bind received as rootView, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView debitIcon;

  @NonNull
  public final ImageView institutionLogo;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView ibanOrAccountNumber;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final NestedScrollView parentScrollView;

  @NonNull
  public final TextView consentText;

  @NonNull
  public final PlumMaterialButton continueButton;

  @NonNull
  public final TextView unsupportedFeaturesDisclaimer;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView institutionEmoji;

  /**
   * Arguments are matched by position, and many share the type TextView, so reordering parameters
   * without changing the call in bind would compile but silently swap views; no null checks are
   * needed because bind calls this only after every lookup succeeded.
   */
  private ExplainDirectDebitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView institutionEmoji,
      @NonNull TextView institutionLogoInsurance, @NonNull ImageView ivBank,
      @NonNull ImageView ivDebit, @NonNull ImageView ivVelleRenSourceInstitutionLogo,
      @NonNull LinearLayout llDirectDebitInfo, @NonNull LinearLayout llFooter,
      @NonNull NestedScrollView nsvParent, @NonNull PlumMaterialButton pmbVelleRenSourceContinue,
      @NonNull PlumToolbar ptbVelleRenSource, @NonNull TextView tvBank,
      @NonNull TextView tvFooter, @NonNull TextView tvIbanOrAccountNumber,
      @NonNull TextView tvVelleRenSourceConsent,
      @NonNull TextView tvVelleRenSourceSubtitle,
      @NonNull TextView tvVelleRenSourceTitle, @NonNull TextView tvName,
      @NonNull TextView tvUnsupportedFeaturesDisclaimer) {
    this.root = rootView;
    this.debitIcon = ivDebit;
    this.institutionLogo = ivVelleRenSourceInstitutionLogo;
    this.bankName = tvBank;
    this.ibanOrAccountNumber = tvIbanOrAccountNumber;
    this.name = tvName;
    this.title = tvVelleRenSourceTitle;
    this.subtitle = tvVelleRenSourceSubtitle;
    this.parentScrollView = nsvParent;
    this.consentText = tvVelleRenSourceConsent;
    this.continueButton = pmbVelleRenSourceContinue;
    this.unsupportedFeaturesDisclaimer = tvUnsupportedFeaturesDisclaimer;
    this.toolbar = ptbVelleRenSource;
    this.footer = tvFooter;
    // this. is required because the parameter shares the field's name; without it the parameter
    // would be assigned to itself and the final field left unassigned, which does not compile.
    this.institutionEmoji = institutionEmoji;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ExplainDirectDebitBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, and the call
    // then returns the layout's own root rather than parent, which is what bind needs as rootView.
    View root = inflater.inflate(VelleRenLayoutIds.fragment_manual_funding_source_explain_direct_debit, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplainDirectDebitBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the absent view; because the
      // order is fixed, if both tvBank and tvName are missing the error names the tvBank id.
      id = VelleRenIds.etvVelleRenSourceInstitutionEmoji;
      // findChildViewById searches below rootView, not rootView itself; a view with this id but
      // another type fails the cast with ClassCastException instead of the missing-view error.
      TextView etvVelleRenSourceInstitutionEmoji = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etvVelleRenSourceInstitutionEmoji == null) {
        break missingId;
      }

      // This view and those for ivBank, llDirectDebitInfo and ll_footer get no public field, but
      // they are still required: removing any of them from the layout makes bind throw.
      id = VelleRenIds.etvVelleRenSourceInstitutionLogoInsurance;
      TextView etvVelleRenSourceInstitutionLogoInsurance = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etvVelleRenSourceInstitutionLogoInsurance == null) {
        break missingId;
      }

      id = VelleRenIds.ivBank;
      ImageView ivBank = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = VelleRenIds.ivDebit;
      ImageView ivDebit = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivDebit == null) {
        break missingId;
      }

      id = VelleRenIds.ivVelleRenSourceInstitutionLogo;
      ImageView ivVelleRenSourceInstitutionLogo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivVelleRenSourceInstitutionLogo == null) {
        break missingId;
      }

      id = VelleRenIds.llDirectDebitInfo;
      LinearLayout llDirectDebitInfo = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llDirectDebitInfo == null) {
        break missingId;
      }

      id = VelleRenIds.ll_footer;
      LinearLayout llFooter = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = VelleRenIds.nsvParent;
      NestedScrollView nsvParent = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nsvParent == null) {
        break missingId;
      }

      id = VelleRenIds.pmbVelleRenSourceContinue;
      PlumMaterialButton pmbVelleRenSourceContinue = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmbVelleRenSourceContinue == null) {
        break missingId;
      }

      id = VelleRenIds.ptbVelleRenSource;
      PlumToolbar ptbVelleRenSource = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ptbVelleRenSource == null) {
        break missingId;
      }

      id = VelleRenIds.tvBank;
      TextView tvBank = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = VelleRenIds.tvFooter;
      TextView tvFooter = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = VelleRenIds.tvIbanOrAccountNumber;
      TextView tvIbanOrAccountNumber = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvIbanOrAccountNumber == null) {
        break missingId;
      }

      id = VelleRenIds.tvVelleRenSourceConsent;
      TextView tvVelleRenSourceConsent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvVelleRenSourceConsent == null) {
        break missingId;
      }

      id = VelleRenIds.tvVelleRenSourceSubtitle;
      TextView tvVelleRenSourceSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvVelleRenSourceSubtitle == null) {
        break missingId;
      }

      id = VelleRenIds.tvVelleRenSourceTitle;
      TextView tvVelleRenSourceTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvVelleRenSourceTitle == null) {
        break missingId;
      }

      id = VelleRenIds.tvName;
      TextView tvName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = VelleRenIds.tvUnsupportedFeaturesDisclaimer;
      TextView tvUnsupportedFeaturesDisclaimer = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvUnsupportedFeaturesDisclaimer == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeed; a layout root other than ConstraintLayout fails
      // this cast.
      return new ExplainDirectDebitBinding((ConstraintLayout) rootView,
          etvVelleRenSourceInstitutionEmoji, etvVelleRenSourceInstitutionLogoInsurance,
          ivBank, ivDebit, ivVelleRenSourceInstitutionLogo, llDirectDebitInfo, llFooter,
          nsvParent, pmbVelleRenSourceContinue, ptbVelleRenSource, tvBank, tvFooter,
          tvIbanOrAccountNumber, tvVelleRenSourceConsent, tvVelleRenSourceSubtitle,
          tvVelleRenSourceTitle, tvName, tvUnsupportedFeaturesDisclaimer);
    }
    // Reached only through a break, so id holds the missing view's id, which getResourceName turns
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
