/*
 * Holds typed references into the coin details overview layout, whose root is a nested scroll
 * view. inflate builds the view tree and passes its root to bind. bind looks up each required
 * child by id in a fixed order and either returns a binding over them or throws naming the first
 * one it could not find. Callers read the public fields after either static factory returns, and
 * the binding keeps no other state.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.crypto.resources.LayoutIds;
import app.crypto.resources.ViewIds;

import com.renterio.news.ui.NewsListView;
import com.renterio.ui.view.component.PlumDetailsSectionView;
import com.renterio.ui.view.component.PlumNestedScrollView;

public final class CryptoCoinDetailsOverviewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final PlumNestedScrollView rootView;

  @NonNull
  public final NewsListView newsList;

  @NonNull
  public final PlumDetailsSectionView aboutSection;

  @NonNull
  public final PlumDetailsSectionView statsSection;

  @NonNull
  public final PlumDetailsSectionView investmentSection;

  private CryptoCoinDetailsOverviewBinding(@NonNull PlumNestedScrollView rootView,
      @NonNull NewsListView newsList, @NonNull PlumDetailsSectionView aboutSection,
      @NonNull PlumDetailsSectionView statsSection,
      @NonNull PlumDetailsSectionView investmentSection, @NonNull TextView tvOverviewDisclaimer) {
    this.rootView = rootView;
    this.newsList = newsList;
    this.aboutSection = aboutSection;
    this.statsSection = statsSection;
    this.investmentSection = investmentSection;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoCoinDetailsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params from
    // parent without adding the view; the add happens only on request, and then parent must not be
    // null.
    View root = inflater.inflate(LayoutIds.fragment_crypto_coin_details_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoCoinDetailsOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the return, with id still holding the
    // id that failed; lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = ViewIds.nlv_news;
      NewsListView newsList = (NewsListView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      id = ViewIds.pdsv_about;
      PlumDetailsSectionView aboutSection = (PlumDetailsSectionView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (aboutSection == null) {
        break missingId;
      }

      id = ViewIds.pdsv_stats;
      PlumDetailsSectionView statsSection = (PlumDetailsSectionView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statsSection == null) {
        break missingId;
      }

      id = ViewIds.pdsv_your_investment;
      PlumDetailsSectionView investmentSection = (PlumDetailsSectionView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (investmentSection == null) {
        break missingId;
      }

      id = ViewIds.tv_overview_disclaimer;
      TextView tvOverviewDisclaimer = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewDisclaimer == null) {
        break missingId;
      }

      return new CryptoCoinDetailsOverviewBinding((PlumNestedScrollView) rootView, newsList,
          aboutSection, statsSection, investmentSection, tvOverviewDisclaimer);
    }
    // If the news list exists but the about section does not, id is still pdsv_about here, so the
    // message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
