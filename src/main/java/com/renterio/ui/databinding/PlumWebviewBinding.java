/*
 * Holds typed references to the web view screen's views: the web view, a snackbar text, a progress
 * bar and an error panel. inflate attaches the layout's views to the caller's parent and binds
 * that parent, so the parent becomes the root. bind finds the four views by id and throws naming
 * the first one not found.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

import java.util.Objects;

public final class PlumWebviewBinding implements ViewBinding {
  /**
   * Either the parent given to inflate or the view given to bind; this view is not looked up
   * itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final WebView innerWebView;

  @NonNull
  public final TextView tvSnackbarText;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final LinearLayout webviewErrorPanel;

  private PlumWebviewBinding(@NonNull View rootView, @NonNull WebView innerWebView,
      @NonNull TextView tvSnackbarText, @NonNull ProgressBar webProgressBar,
      @NonNull LinearLayout webviewErrorPanel) {
    this.rootView = rootView;
    this.innerWebView = innerWebView;
    this.tvSnackbarText = tvSnackbarText;
    this.webProgressBar = webProgressBar;
    this.webviewErrorPanel = webviewErrorPanel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view and add it as a child of <var>parent</var>.
   * @param inflater The LayoutInflater object that can be used to inflate any views.
   * @param parent View to be the parent of the generated hierarchy.
   */
  @NonNull
  public static PlumWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the views land in parent and bind can find
    // them there.
    inflater.inflate(R.layout.plum_webview, parent);
    return bind(parent);
  }

  /**
   * Bind an existing view to a new {@link PlumWebviewBinding}.
   */
  @NonNull
  public static PlumWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in declaration order. If both innerWebView and webProgressBar are missing, the
      // message names innerWebView.
      id = R.id.innerWebView;
      WebView innerWebView = rootView.findViewById(id);
      if (innerWebView == null) {
        break missingId;
      }

      id = R.id.tv_snackbar_text;
      TextView tvSnackbarText = rootView.findViewById(id);
      if (tvSnackbarText == null) {
        break missingId;
      }

      id = R.id.webProgressBar;
      ProgressBar webProgressBar = rootView.findViewById(id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.webview_error_panel;
      LinearLayout webviewErrorPanel = rootView.findViewById(id);
      if (webviewErrorPanel == null) {
        break missingId;
      }

      return new PlumWebviewBinding(rootView, innerWebView, tvSnackbarText, webProgressBar,
          webviewErrorPanel);
    }
    // id holds the failed lookup's id here, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
