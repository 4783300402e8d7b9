/*
 * Binds the fragment_add_investment_product_loading layout: a LinearLayout root with a text, a
 * progress bar and an included header that gets its own nested binding. Both inflate overloads end
 * in bind, which resolves the three views in order and throws with the resource name of the first
 * one absent.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;

public final class FragmentAddInvestmentProductLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiTextView etvJustAMoment;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * A nested binding rather than a plain view, so callers reach the header's children through it.
   */
  @NonNull
  public final ViewPlumHeadLargeBinding plumHead;

  private FragmentAddInvestmentProductLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiTextView etvJustAMoment, @NonNull ProgressBar pbLoading,
      @NonNull ViewPlumHeadLargeBinding plumHead) {
    this.rootView = rootView;
    this.etvJustAMoment = etvJustAMoment;
    this.pbLoading = pbLoading;
    this.plumHead = plumHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddInvestmentProductLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddInvestmentProductLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only for layout params. Attaching is done separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_investment_product_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddInvestmentProductLoadingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.etv_just_a_moment;
      EmojiTextView etvJustAMoment = rootView.findViewById(id);
      if (etvJustAMoment == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.plum_head;
      // Found as a plain View because its typed wrapper comes from ViewPlumHeadLargeBinding.bind
      // in the next step.
      View plumHead = rootView.findViewById(id);
      if (plumHead == null) {
        break missingId;
      }
      // Runs only once plum_head is known to exist. Any exception from this call is not caught
      // here, so it skips the missing-ID message below.
      ViewPlumHeadLargeBinding binding_plumHead = ViewPlumHeadLargeBinding.bind(plumHead);

      return new FragmentAddInvestmentProductLoadingBinding((LinearLayout) rootView, etvJustAMoment,
          pbLoading, binding_plumHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
