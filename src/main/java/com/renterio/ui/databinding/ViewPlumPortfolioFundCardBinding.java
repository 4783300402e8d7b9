/*
 * Inflates the portfolio fund card into a parent that the caller must supply and collects nine
 * views from it: a ConstraintLayout container, an emoji icon, a PlumSparkLine and six TextViews.
 * inflate attaches the layout to the parent and passes the parent to bind, which resolves each id
 * in a fixed order. A missing id ends binding with a NullPointerException naming it. The resulting
 * binding keeps the parent as its root and exposes the views as final fields.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;
import com.renterio.ui.sparkline.PlumSparkLine;

import java.util.Objects;

public final class ViewPlumPortfolioFundCardBinding implements ViewBinding {
  /**
   * Through inflate this is the caller's parent, so getRoot hands back that container rather than
   * a view created by the inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final EmojiTextView etvFundCardIcon;

  /**
   * bind requires that psl_fund_card resolves to a PlumSparkLine. If that id belongs to a view of
   * another class, the implicit cast on assignment throws ClassCastException instead of the usual
   * missing-view exception.
   */
  @NonNull
  public final PlumSparkLine pslFundCard;

  @NonNull
  public final TextView tvFundCardAmount;

  @NonNull
  public final TextView tvFundCardLeftAmount;

  @NonNull
  public final TextView tvFundCardLeftTitle;

  @NonNull
  public final TextView tvFundCardRightPercentage;

  @NonNull
  public final TextView tvFundCardRightTitle;

  @NonNull
  public final TextView tvFundCardTitle;

  private ViewPlumPortfolioFundCardBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clContainer, @NonNull EmojiTextView etvFundCardIcon,
      @NonNull PlumSparkLine pslFundCard, @NonNull TextView tvFundCardAmount,
      @NonNull TextView tvFundCardLeftAmount, @NonNull TextView tvFundCardLeftTitle,
      @NonNull TextView tvFundCardRightPercentage, @NonNull TextView tvFundCardRightTitle,
      @NonNull TextView tvFundCardTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.etvFundCardIcon = etvFundCardIcon;
    this.pslFundCard = pslFundCard;
    this.tvFundCardAmount = tvFundCardAmount;
    this.tvFundCardLeftAmount = tvFundCardLeftAmount;
    this.tvFundCardLeftTitle = tvFundCardLeftTitle;
    this.tvFundCardRightPercentage = tvFundCardRightPercentage;
    this.tvFundCardRightTitle = tvFundCardRightTitle;
    this.tvFundCardTitle = tvFundCardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent, which is checked before anything is inflated. Because bind
   * searches the parent's whole subtree, the ids in this layout must not already be used elsewhere
   * under that parent.
   */
  @NonNull
  public static ViewPlumPortfolioFundCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_plum_portfolio_fund_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlumPortfolioFundCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, and the first null exits the block with id naming that view.
    // Example: if the first eight resolve and tv_fund_card_title is missing, the exception names
    // tv_fund_card_title and no binding is built.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.etv_fund_card_icon;
      EmojiTextView etvFundCardIcon = rootView.findViewById(id);
      if (etvFundCardIcon == null) {
        break missingId;
      }

      id = R.id.psl_fund_card;
      PlumSparkLine pslFundCard = rootView.findViewById(id);
      if (pslFundCard == null) {
        break missingId;
      }

      id = R.id.tv_fund_card_amount;
      TextView tvFundCardAmount = rootView.findViewById(id);
      if (tvFundCardAmount == null) {
        break missingId;
      }

      id = R.id.tv_fund_card_left_amount;
      TextView tvFundCardLeftAmount = rootView.findViewById(id);
      if (tvFundCardLeftAmount == null) {
        break missingId;
      }

      id = R.id.tv_fund_card_left_title;
      TextView tvFundCardLeftTitle = rootView.findViewById(id);
      if (tvFundCardLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_fund_card_right_percentage;
      TextView tvFundCardRightPercentage = rootView.findViewById(id);
      if (tvFundCardRightPercentage == null) {
        break missingId;
      }

      id = R.id.tv_fund_card_right_title;
      TextView tvFundCardRightTitle = rootView.findViewById(id);
      if (tvFundCardRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_fund_card_title;
      TextView tvFundCardTitle = rootView.findViewById(id);
      if (tvFundCardTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field is non-null as its annotation
      // states.
      return new ViewPlumPortfolioFundCardBinding(rootView, clContainer, etvFundCardIcon,
          pslFundCard, tvFundCardAmount, tvFundCardLeftAmount, tvFundCardLeftTitle,
          tvFundCardRightPercentage, tvFundCardRightTitle, tvFundCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
