/*
 * Binds the fragment_regular layout to typed fields so that screen code can reach its text, image,
 * group, button, row, toolbar and scroll views without its own lookups. inflate creates the tree
 * detached, attaches it when asked, and always ends in bind. bind resolves nineteen child ids in
 * one fixed sequence. Any absent id stops the sequence and raises a NullPointerException that
 * carries that id's resource name. On success it builds a holder around the LinearLayout root.
 * Every field is final and set once, so a holder keeps referring to the views of the tree it was
 * bound from.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import app.regulars.IdResources;
import app.regulars.LayoutResources;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.list_item.PlumMenuRow;

public final class RegularFragmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emojiText;

  @NonNull
  public final Group linkGroup;

  @NonNull
  public final Group statsGroup;

  @NonNull
  public final Group statsHeaderGroup;

  @NonNull
  public final ImageView linkLogo;

  @NonNull
  public final NestedScrollView regularScrollView;

  @NonNull
  public final PlumMaterialButton editButton;

  @NonNull
  public final PlumMenuRow mostPaidRow;

  @NonNull
  public final PlumMenuRow paidFromRow;

  @NonNull
  public final PlumMenuRow totalSpendRow;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView frequencyText;

  @NonNull
  public final TextView titleText;

  private RegularFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView emojiText,
      @NonNull Group linkGroup, @NonNull Group statsGroup, @NonNull Group statsHeaderGroup,
      @NonNull ImageView emojiBackgroundView, @NonNull ImageView linkLogo,
      @NonNull NestedScrollView regularScrollView, @NonNull PlumMaterialButton editButton,
      @NonNull PlumMenuRow mostPaidRow, @NonNull PlumMenuRow paidFromRow,
      @NonNull PlumMenuRow totalSpendRow, @NonNull PlumToolbar toolbar, @NonNull TextView amountText,
      @NonNull TextView frequencyText, @NonNull TextView somethingWrongText,
      @NonNull TextView statsTitleText, @NonNull TextView titleText,
      @NonNull View firstSeparatorView, @NonNull View thirdSeparatorView) {
    this.rootView = rootView;
    this.emojiText = emojiText;
    this.linkGroup = linkGroup;
    this.statsGroup = statsGroup;
    this.statsHeaderGroup = statsHeaderGroup;
    this.linkLogo = linkLogo;
    this.regularScrollView = regularScrollView;
    this.editButton = editButton;
    this.mostPaidRow = mostPaidRow;
    this.paidFromRow = paidFromRow;
    this.totalSpendRow = totalSpendRow;
    this.toolbar = toolbar;
    this.amountText = amountText;
    this.frequencyText = frequencyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegularFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent is used only for layout params at
    // this point. The attach happens only in the branch below, and with attachToParent true the
    // parent must not be null.
    View root = inflater.inflate(LayoutResources.fragment_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths go through bind, so an inflated layout that lacks any required id fails here
    // rather than later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static RegularFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Each failed lookup leaves the block with id set to the id being tried. Successful lookups
    // only fill locals, and the constructor call at the end of the block runs only after all
    // nineteen ids have resolved.
    missingId: {
      // A view found under an id but of another class makes the cast below throw
      // ClassCastException, so each id has to match both by presence and by type.
      id = IdResources.etv_emoji;
      TextView emojiText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emojiText == null) {
        break missingId;
      }

      id = IdResources.group_link;
      // The three Group lookups follow the same rule as plain views: a Group absent from the
      // inflated tree counts as missing, like any other child.
      Group linkGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (linkGroup == null) {
        break missingId;
      }

      id = IdResources.group_stats;
      Group statsGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statsGroup == null) {
        break missingId;
      }

      id = IdResources.group_stats_header;
      Group statsHeaderGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statsHeaderGroup == null) {
        break missingId;
      }

      id = IdResources.iv_emoji_background;
      // The image views are looked up before the scroll view, button and rows, so the order here
      // also decides which missing id is reported first when several are absent.
      ImageView emojiBackgroundView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emojiBackgroundView == null) {
        break missingId;
      }

      id = IdResources.iv_link_logo;
      ImageView linkLogo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (linkLogo == null) {
        break missingId;
      }

      id = IdResources.nsv_regular;
      // The scroll view is found by id under the root like any other child, and the views checked
      // after it do not depend on its position in the tree.
      NestedScrollView regularScrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (regularScrollView == null) {
        break missingId;
      }

      id = IdResources.pmb_edit;
      // The button and the three row lookups cast to the module's own view classes; a layout that
      // declares a plain view under these ids passes the null check and then fails the cast.
      PlumMaterialButton editButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = IdResources.pmr_most_paid;
      PlumMenuRow mostPaidRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mostPaidRow == null) {
        break missingId;
      }

      id = IdResources.pmr_paid_from;
      PlumMenuRow paidFromRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (paidFromRow == null) {
        break missingId;
      }

      id = IdResources.pmr_total_spend;
      PlumMenuRow totalSpendRow = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (totalSpendRow == null) {
        break missingId;
      }

      id = IdResources.toolbar;
      // The toolbar is found by the shared toolbar id, and the search is limited to this root, so
      // other layouts using the same id do not interfere.
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = IdResources.tv_amount;
      TextView amountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = IdResources.tv_frequency;
      TextView frequencyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (frequencyText == null) {
        break missingId;
      }

      id = IdResources.tv_something_wrong;
      TextView somethingWrongText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (somethingWrongText == null) {
        break missingId;
      }

      id = IdResources.tv_stats_title;
      TextView statsTitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statsTitleText == null) {
        break missingId;
      }

      id = IdResources.tv_title;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IdResources.v_first_separator;
      // The separators are taken as plain View without a cast, so any view class under these ids
      // meets the requirement; only their absence fails.
      View firstSeparatorView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstSeparatorView == null) {
        break missingId;
      }

      id = IdResources.v_third_separator;
      View thirdSeparatorView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdSeparatorView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. The arguments follow the
      // constructor's declared order, so the positions must match when an id is added or removed,
      // or the wrong views reach the fields.
      return new RegularFragmentBinding((LinearLayout) rootView, emojiText, linkGroup, statsGroup,
          statsHeaderGroup, emojiBackgroundView, linkLogo, regularScrollView, editButton,
          mostPaidRow, paidFromRow, totalSpendRow, toolbar, amountText, frequencyText,
          somethingWrongText, statsTitleText, titleText, firstSeparatorView, thirdSeparatorView);
    }
    // getResourceName gives the package:type/entry form, so a missing v_third_separator is
    // reported with a name ending in id/v_third_separator; an id that the resources do not hold
    // throws NotFoundException from this call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
