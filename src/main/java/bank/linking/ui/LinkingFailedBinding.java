/*
 * Gives typed access to the views of the linking-failed layout, resolved once and kept in final
 * fields. inflate builds the layout, optionally attaches it to parent, then delegates to bind.
 * bind looks up each child with ViewBindings.findChildViewById and either constructs the binding
 * or throws, naming the first child it could not find.
 */
package bank.linking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renterio.ui.button.PlumMaterialButton;

import institution.linking.resources.Ids;
import institution.linking.resources.Layouts;

public final class LinkingFailedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PlumMaterialButton chatToHumanButton;

  @NonNull
  public final PlumMaterialButton linkDifferentButton;

  @NonNull
  public final TextView linkBankDescription;

  @NonNull
  public final TextView linkBankTitle;

  @NonNull
  public final ImageView logo;

  /**
   * Reached only from bind after all six lookups succeed; the subtitle view is required by bind
   * but has no field here.
   */
  private LinkingFailedBinding(@NonNull ConstraintLayout root, @NonNull ImageView logo,
      @NonNull PlumMaterialButton chatToHumanButton,
      @NonNull PlumMaterialButton linkDifferentButton, @NonNull TextView linkBankDescription,
      @NonNull TextView linkBankSubtitle, @NonNull TextView linkBankTitle) {
    this.root = root;
    this.chatToHumanButton = chatToHumanButton;
    this.linkDifferentButton = linkDifferentButton;
    this.linkBankDescription = linkBankDescription;
    this.linkBankTitle = linkBankTitle;
    this.logo = logo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LinkingFailedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the inflater use parent for layout params without
    // attaching; addView attaches only when requested, and that needs a non-null parent.
    View root = inflater.inflate(Layouts.fragment_linking_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingFailedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null stops the search. If both iv_bank_logo
      // and mb_link_different are missing, only iv_bank_logo is reported, because the break
      // happens on the first check.
      id = Ids.iv_bank_logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = Ids.mb_chat_to_human;
      PlumMaterialButton chatToHumanButton = (PlumMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (chatToHumanButton == null) {
        break missingId;
      }

      id = Ids.mb_link_different;
      PlumMaterialButton linkDifferentButton = (PlumMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (linkDifferentButton == null) {
        break missingId;
      }

      id = Ids.tv_link_bank_description;
      TextView linkBankDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkBankDescription == null) {
        break missingId;
      }

      id = Ids.tv_link_bank_subtitle;
      TextView linkBankSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkBankSubtitle == null) {
        break missingId;
      }

      id = Ids.tv_link_bank_title;
      TextView linkBankTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkBankTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new LinkingFailedBinding((ConstraintLayout) rootView, logo, chatToHumanButton, linkDifferentButton, linkBankDescription, linkBankSubtitle, linkBankTitle);
    }
    // Only reachable through a break, so id is the ID of the failed lookup, and the thrown
    // NullPointerException carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
