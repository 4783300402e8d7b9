/*
 * Binds the added-pensions onboarding layout, exposing a RecyclerView, a ConstraintLayout Group
 * for the add-a-pension tile, three buttons, the toolbar and a subtitle as final fields. inflate
 * produces the view hierarchy and hands it to bind; bind can also be called on a root inflated
 * elsewhere. bind requires fourteen child ids in a fixed order and throws naming the first one not
 * found. Otherwise it builds an instance whose fields stay fixed for its lifetime.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.component.PlumNestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class AddedPensionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once, so
   * callers can show or hide the whole tile through this one field.
   */
  @NonNull
  public final Group addPensionTileGroup;

  /**
   * addPensionButton and addAnotherPensionButton come from pmb_add_a_pension and
   * pmb_add_another_pension; the field names drop the prefix and the article.
   */
  @NonNull
  public final PlumMaterialButton addPensionButton;

  @NonNull
  public final PlumMaterialButton addAnotherPensionButton;

  @NonNull
  public final PlumMaterialButton continueButton;

  @NonNull
  public final RecyclerView addedPensions;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * From tv_add_a_pension_subtitle. The tile's own title and subtitle use separate ids,
   * tv_add_a_pension_tile_title and tv_add_a_pension_tile_subtitle.
   */
  @NonNull
  public final TextView addPensionSubtitle;

  /**
   * Each argument comes from bind after its lookup succeeded, so none is null when the fields are
   * assigned.
   */
  private AddedPensionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierFootnote,
      @NonNull Group groupAddAPensionTile,
      @NonNull ImageView ivPlusIcon,
      @NonNull PlumMaterialButton pmbAddAPension,
      @NonNull PlumMaterialButton pmbAddAnotherPension,
      @NonNull PlumMaterialButton pmbContinue,
      @NonNull PlumNestedScrollView pnsvContent,
      @NonNull RecyclerView rvAddedPensions,
      @NonNull Space spaceTileBottom,
      @NonNull PlumToolbar toolbar,
      @NonNull TextView tvAddAPensionSubtitle,
      @NonNull TextView tvAddAPensionTileSubtitle,
      @NonNull TextView tvAddAPensionTileTitle,
      @NonNull TextView tvFootnote) {
    this.rootView = rootView;
    this.addPensionTileGroup = groupAddAPensionTile;
    this.addPensionButton = pmbAddAPension;
    this.addAnotherPensionButton = pmbAddAnotherPension;
    this.continueButton = pmbContinue;
    this.addedPensions = rvAddedPensions;
    this.toolbar = toolbar;
    this.addPensionSubtitle = tvAddAPensionSubtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddedPensionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only. Attaching is done below by addView when
    // requested, and that call throws if parent is null.
    View root = inflater.inflate(LayoutIds.fragment_sipp_on_boarding_added_pensions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddedPensionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so breaking out leaves id on the view that failed.
    // With a layout lacking only space_tile_bottom, the first eight lookups succeed and id ends as
    // ViewIds.space_tile_bottom.
    missingId: {
      id = ViewIds.barrier_footnote;
      Barrier barrierFootnote = ViewBindings.findChildViewById(rootView, id);
      if (barrierFootnote == null) {
        break missingId;
      }

      id = ViewIds.group_add_a_pension_tile;
      Group groupAddAPensionTile = ViewBindings.findChildViewById(rootView, id);
      if (groupAddAPensionTile == null) {
        break missingId;
      }

      id = ViewIds.iv_plus_icon;
      ImageView ivPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusIcon == null) {
        break missingId;
      }

      id = ViewIds.pmb_add_a_pension;
      PlumMaterialButton pmbAddAPension = ViewBindings.findChildViewById(rootView, id);
      if (pmbAddAPension == null) {
        break missingId;
      }

      id = ViewIds.pmb_add_another_pension;
      PlumMaterialButton pmbAddAnotherPension = ViewBindings.findChildViewById(rootView, id);
      if (pmbAddAnotherPension == null) {
        break missingId;
      }

      id = ViewIds.pmb_continue;
      PlumMaterialButton pmbContinue = ViewBindings.findChildViewById(rootView, id);
      if (pmbContinue == null) {
        break missingId;
      }

      id = ViewIds.pnsv_content;
      PlumNestedScrollView pnsvContent = ViewBindings.findChildViewById(rootView, id);
      if (pnsvContent == null) {
        break missingId;
      }

      id = ViewIds.rv_added_pensions;
      RecyclerView rvAddedPensions = ViewBindings.findChildViewById(rootView, id);
      if (rvAddedPensions == null) {
        break missingId;
      }

      id = ViewIds.space_tile_bottom;
      Space spaceTileBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceTileBottom == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      PlumToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_add_a_pension_subtitle;
      TextView tvAddAPensionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAPensionSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tv_add_a_pension_tile_subtitle;
      TextView tvAddAPensionTileSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAPensionTileSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tv_add_a_pension_tile_title;
      TextView tvAddAPensionTileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAPensionTileTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_footnote;
      TextView tvFootnote = ViewBindings.findChildViewById(rootView, id);
      if (tvFootnote == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, even when all
      // fourteen child ids were found.
      return new AddedPensionsBinding((ConstraintLayout) rootView, barrierFootnote,
          groupAddAPensionTile, ivPlusIcon, pmbAddAPension, pmbAddAnotherPension, pmbContinue,
          pnsvContent, rvAddedPensions, spaceTileBottom, toolbar, tvAddAPensionSubtitle,
          tvAddAPensionTileSubtitle, tvAddAPensionTileTitle, tvFootnote);
    }
    // getResourceName maps the stored id to its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
