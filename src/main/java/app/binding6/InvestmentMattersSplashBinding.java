/*
 * Gives typed access to an investment-matters splash screen rooted in a ScrollView, exposing its
 * subtitle text. bind checks for the intro image, subtitle and title in that order and throws on
 * the first one missing. inflate inflates the layout and hands it to bind.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renterio.app.IdResources;
import com.renterio.app.LayoutResources;

/** 投资事项过渡页布局。 */
public final class InvestmentMattersSplashBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView subtitle;

  private InvestmentMattersSplashBinding(@NonNull ScrollView rootView,
      @NonNull ImageView introImage, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentMattersSplashBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the next step, which calls addView on parent and so needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutResources.fragment_investment_matters_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentMattersSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.iv_stocks_intro;
      ImageView introImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (introImage == null) {
        break missingId;
      }

      id = IdResources.tv_subtitle;
      TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = IdResources.tv_title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all three children were found.
      return new InvestmentMattersSplashBinding((ScrollView) rootView, introImage, subtitle, title);
    }
    // If iv_stocks_intro was found but tv_subtitle was not, id holds tv_subtitle and its resource
    // name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
