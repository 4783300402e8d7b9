/*
 * Holds typed references to the views of the institution-list layout, so callers never repeat ID
 * lookups. Callers either call inflate, which builds the layout and hands its root to bind, or
 * call bind on a view that is already inflated. bind resolves every required child by ID and
 * builds the binding only when all of them are found; otherwise it throws with the resource name
 * of the first one missing. The constructor is private and reached only from bind, so the final
 * fields always point at the views found there.
 */
package bank.linking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBinding;
import binding.ViewFinder;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.list_item.PlumMenuRow;
import com.renterio.ui.view.list_item.PlumScreenTitleView;

import institution.linking.resources.Ids;
import institution.linking.resources.Layouts;

public final class InstitutionListBinding implements ViewBinding {
  @NonNull
  public final PlumMenuRow cantFindBankRow;

  @NonNull
  public final TextView bankListDescription;

  @NonNull
  public final RecyclerView bankList;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView institutionListScroll;

  @NonNull
  public final TextView learnMoreText;

  @NonNull
  public final TextView unknownText;

  @NonNull
  public final PlumScreenTitleView voteForBankTitle;

  /**
   * Reached only from bind once every lookup has succeeded, so each argument is non-null when the
   * fields are set.
   */
  private InstitutionListBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout bankListContainer, @NonNull NestedScrollView institutionListScroll,
      @NonNull PlumMenuRow cantFindBankRow, @NonNull PlumScreenTitleView voteForBankTitle,
      @NonNull RecyclerView bankList, @NonNull PlumToolbar toolbar,
      @NonNull TextView bankListDescription, @NonNull TextView bankListTitle,
      @NonNull TextView learnMoreText, @NonNull TextView unknownText) {
    this.cantFindBankRow = cantFindBankRow;
    this.bankListDescription = bankListDescription;
    this.bankList = bankList;
    this.toolbar = toolbar;
    this.root = root;
    this.institutionListScroll = institutionListScroll;
    this.learnMoreText = learnMoreText;
    this.unknownText = unknownText;
    this.voteForBankTitle = voteForBankTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static InstitutionListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the inflater build layout params from parent
    // without attaching the view. The addView call below then attaches it only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(Layouts.fragment_institution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static InstitutionListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root view itself serves as the bank-list container, so a root that is not a
      // ConstraintLayout fails here with ClassCastException before any lookup.
      ConstraintLayout bankListContainer = (ConstraintLayout) rootView;
      // id is set before each lookup so that, on a break, it still names the view that was not
      // found. For example, if only tv_learn_more is absent, the seven earlier lookups succeed, id
      // stays Ids.tv_learn_more, and the message carries that resource's name.
      id = Ids.nsv_institution_list;
      NestedScrollView institutionListScroll = (NestedScrollView) ViewFinder.findChildById(id, rootView);
      if (institutionListScroll == null) {
        break missingId;
      }

      id = Ids.pmr_cant_find_bank;
      PlumMenuRow cantFindBankRow = (PlumMenuRow) ViewFinder.findChildById(id, rootView);
      if (cantFindBankRow == null) {
        break missingId;
      }

      id = Ids.pstv_vote_for_bank;
      PlumScreenTitleView voteForBankTitle = (PlumScreenTitleView) ViewFinder.findChildById(id, rootView);
      if (voteForBankTitle == null) {
        break missingId;
      }

      id = Ids.rv_banks;
      RecyclerView bankList = (RecyclerView) ViewFinder.findChildById(id, rootView);
      if (bankList == null) {
        break missingId;
      }

      id = Ids.toolbar;
      PlumToolbar toolbar = (PlumToolbar) ViewFinder.findChildById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = Ids.tv_bank_list_description;
      TextView bankListDescription = (TextView) ViewFinder.findChildById(id, rootView);
      if (bankListDescription == null) {
        break missingId;
      }

      // The title view must be present for bind to succeed, even though the binding exposes no
      // field for it.
      id = Ids.tv_bank_list_title;
      TextView bankListTitle = (TextView) ViewFinder.findChildById(id, rootView);
      if (bankListTitle == null) {
        break missingId;
      }

      id = Ids.tv_learn_more;
      TextView learnMoreText = (TextView) ViewFinder.findChildById(id, rootView);
      if (learnMoreText == null) {
        break missingId;
      }

      id = Ids.tv_unknown;
      TextView unknownText = (TextView) ViewFinder.findChildById(id, rootView);
      if (unknownText == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded; the same root object is passed as both
      // root and bank-list container.
      return new InstitutionListBinding((ConstraintLayout) rootView, bankListContainer,
          institutionListScroll, cantFindBankRow, voteForBankTitle, bankList, toolbar,
          bankListDescription, bankListTitle, learnMoreText, unknownText);
    }
    // Reachable only through a break, so id holds the ID of the first lookup that returned null,
    // and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
