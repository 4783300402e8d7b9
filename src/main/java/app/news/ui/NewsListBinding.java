/*
 * Binds the news list layout: inflate creates the view tree, and bind looks up the state
 * ComposeView, the article RecyclerView and two TextViews by id, then wraps them with the root.
 * All four views must exist for bind to return. The first absent one ends the lookup with a
 * NullPointerException that names its resource.
 */
package app.news.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.resources2.NewsListIds;
import app.ui.resources2.ViewIds;

public final class NewsListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ComposeView cvState;

    @NonNull
    public final RecyclerView rvArticles;

    @NonNull
    public final TextView tvTitle;

    private NewsListBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ComposeView cvState,
        @NonNull RecyclerView rvArticles,
        @NonNull TextView tvSubtitle,
        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cvState = cvState;
        this.rvArticles = rvArticles;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // The view is inflated with attachToParent false and added afterwards by hand; with
        // attachToParent true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(NewsListIds.view_news_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup break out with id still holding that view's id,
        // so one error path serves all four checks.
        missingId: {
            id = ViewIds.cv_state;
            ComposeView cvState = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cvState == null) {
                break missingId;
            }

            id = ViewIds.rv_articles;
            RecyclerView rvArticles = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvArticles == null) {
                break missingId;
            }

            id = ViewIds.tv_subtitle;
            TextView tvSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout, so a root of another type fails here
            // with ClassCastException.
            return new NewsListBinding((ConstraintLayout) rootView, cvState, rvArticles, tvSubtitle, tvTitle
            );
        }
        // getResourceName turns the missing numeric id into its resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
}
