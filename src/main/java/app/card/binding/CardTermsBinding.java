/*
 * Holds typed references into the card terms screen: a NestedScrollView, an accept button, a
 * toolbar and a text view, under a ConstraintLayout root. inflate builds the layout and delegates
 * to bind, which checks the four children in declaration order and constructs the binding only
 * after all of them are found. The first absent id ends the search and is reported through a
 * NullPointerException carrying that id's resource name.
 */
package app.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.cardactivation.LayoutIds;
import app.cardactivation.ViewIds;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

public final class CardTermsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView termsContainer;

  @NonNull
  public final PlumMaterialButton acceptButton;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvMarkdownContent;

  private CardTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView termsContainer, @NonNull PlumMaterialButton pmbAccept,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvMarkdownContent) {
    this.rootView = rootView;
    this.termsContainer = termsContainer;
    this.acceptButton = pmbAccept;
    this.toolbar = toolbar;
    this.tvMarkdownContent = tvMarkdownContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTermsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done separately below so the
    // returned view is always the layout's root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_card_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTermsBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view id that was not found.
    int id;
    // A null lookup breaks to the code after this block, so the return inside it is reached only
    // when all four children exist.
    missingId: {
      id = ViewIds.nsv_card_terms_container;
      // The cast throws ClassCastException if a view with this id exists but is not a
      // NestedScrollView, which is a different failure from a missing view.
      NestedScrollView termsContainer = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (termsContainer == null) {
        break missingId;
      }

      id = ViewIds.pmb_accept;
      PlumMaterialButton pmbAccept = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmbAccept == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_markdown_content;
      TextView tvMarkdownContent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMarkdownContent == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; this cast is the only check on the root's
      // type.
      return new CardTermsBinding((ConstraintLayout) rootView, termsContainer, pmbAccept, toolbar,
          tvMarkdownContent);
    }
    // Example: with the scroll container present but pmb_accept absent, id equals
    // ViewIds.pmb_accept, the toolbar and tv_markdown_content lookups are skipped, and the message
    // ends with pmb_accept's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
