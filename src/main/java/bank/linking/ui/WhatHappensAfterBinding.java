/*
 * Binds the views of the what-happens-after layout to typed, final fields. inflate creates the
 * layout from its resource, attaches it to parent only when asked, and passes the root to bind.
 * bind requires nine children, checked in a fixed order, and builds the binding only if every one
 * is present. Otherwise it throws a NullPointerException naming the first missing child, so
 * callers get either a complete binding or an exception.
 */
package bank.linking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import binding.ViewBinding;
import binding.ViewFinder;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.list_item.PlumScreenTitleView;

import institution.linking.resources.Ids;
import institution.linking.resources.Layouts;

public final class WhatHappensAfterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView whatHappensAfterSubtitle;

  @NonNull
  public final PlumMaterialButton gotItButton;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final PlumScreenTitleView relinkTitle;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView whatHappensAfterTitle;

  /**
   * Only bind calls this, after all nine lookups have returned non-null views; the good-news texts
   * and the reminders title are required by bind but are not kept in fields.
   */
  private WhatHappensAfterBinding(@NonNull ConstraintLayout root,
      @NonNull TextView theGoodNewsSubtitle, @NonNull TextView theGoodNewsTitle,
      @NonNull TextView whatHappensAfterSubtitle, @NonNull PlumMaterialButton gotItButton,
      @NonNull NestedScrollView nestedScroll, @NonNull PlumScreenTitleView relinkTitle,
      @NonNull PlumScreenTitleView remindersTitle, @NonNull PlumToolbar toolbar,
      @NonNull TextView whatHappensAfterTitle) {
    this.root = root;
    this.whatHappensAfterSubtitle = whatHappensAfterSubtitle;
    this.gotItButton = gotItButton;
    this.nestedScroll = nestedScroll;
    this.relinkTitle = relinkTitle;
    this.toolbar = toolbar;
    this.whatHappensAfterTitle = whatHappensAfterTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static WhatHappensAfterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the inflater read layout params from parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(Layouts.fragment_what_happens_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatHappensAfterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported. If etv_the_good_news_title and
      // toolbar are both missing, the search stops at the second lookup, so id is
      // Ids.etv_the_good_news_title and toolbar is never checked.
      id = Ids.etv_the_good_news_subtitle;
      TextView theGoodNewsSubtitle = (TextView) ViewFinder.findChildById(id, rootView);
      if (theGoodNewsSubtitle == null) {
        break missingId;
      }

      id = Ids.etv_the_good_news_title;
      TextView theGoodNewsTitle = (TextView) ViewFinder.findChildById(id, rootView);
      if (theGoodNewsTitle == null) {
        break missingId;
      }

      id = Ids.etv_what_happens_after_subtitle;
      TextView whatHappensAfterSubtitle = (TextView) ViewFinder.findChildById(id, rootView);
      if (whatHappensAfterSubtitle == null) {
        break missingId;
      }

      id = Ids.mb_gotit;
      PlumMaterialButton gotItButton = (PlumMaterialButton) ViewFinder.findChildById(id, rootView);
      if (gotItButton == null) {
        break missingId;
      }

      id = Ids.nsv_what_happens_after;
      NestedScrollView nestedScroll = (NestedScrollView) ViewFinder.findChildById(id, rootView);
      if (nestedScroll == null) {
        break missingId;
      }

      id = Ids.pstv_relink;
      PlumScreenTitleView relinkTitle = (PlumScreenTitleView) ViewFinder.findChildById(id, rootView);
      if (relinkTitle == null) {
        break missingId;
      }

      // This title must exist for bind to succeed, though no field exposes it.
      id = Ids.pstv_reminders;
      PlumScreenTitleView remindersTitle = (PlumScreenTitleView) ViewFinder.findChildById(id, rootView);
      if (remindersTitle == null) {
        break missingId;
      }

      id = Ids.toolbar;
      PlumToolbar toolbar = (PlumToolbar) ViewFinder.findChildById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = Ids.tv_what_happens_after_title;
      TextView whatHappensAfterTitle = (TextView) ViewFinder.findChildById(id, rootView);
      if (whatHappensAfterTitle == null) {
        break missingId;
      }

      // All nine checks have passed here; the cast means a root other than a ConstraintLayout
      // throws ClassCastException at this point.
      return new WhatHappensAfterBinding((ConstraintLayout) rootView, theGoodNewsSubtitle, theGoodNewsTitle, whatHappensAfterSubtitle, gotItButton, nestedScroll, relinkTitle, remindersTitle, toolbar, whatHappensAfterTitle);
    }
    // Reached only by a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
