package alnenia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.shimmer.ShimmerFrameLayout;

import C4.a_2;
import C4.b_2;

import alnenia.resources.Ids;
import alnenia.resources.Layouts;

/**
 * Binding for the loading placeholder. The root is a ShimmerFrameLayout, and both fields hold that
 * same view.
 */
public final class AlneNiaLoadingBinding implements a_2 {
    @NonNull
    public final ShimmerFrameLayout oaShimmerFrameLayout;
    @NonNull
    public final ShimmerFrameLayout rootView;

    private AlneNiaLoadingBinding(
            @NonNull ShimmerFrameLayout shimmerFrameLayout,
            @NonNull Guideline guideline,
            @NonNull ShimmerFrameLayout shimmerLayout,
            @NonNull View divider,
            @NonNull View filterFive,
            @NonNull View filterFour,
            @NonNull View filterOne,
            @NonNull View filterThree,
            @NonNull View filterTwo,
            @NonNull View graph,
            @NonNull View graphEntryFive,
            @NonNull View graphEntryFour,
            @NonNull View graphEntryOne,
            @NonNull View graphEntrySix,
            @NonNull View graphEntryThree,
            @NonNull View graphEntryTwo,
            @NonNull View overviewSubtitleOne,
            @NonNull View overviewSubtitleTwo,
            @NonNull View overviewTitle,
            @NonNull View tileHeaderOne,
            @NonNull View tileHeaderTwo,
            @NonNull View tileOne,
            @NonNull View tileThree,
            @NonNull View tileTwo
    ) {
        this.rootView = shimmerFrameLayout;
        this.oaShimmerFrameLayout = shimmerLayout;
    }

    @NonNull
    public static AlneNiaLoadingBinding bind(@NonNull View view) {
        // All checks run in alphabetical order of id name, starting with the guideline. The first
        // missing id ends bind with an error naming it.
        int id = Ids.gd_vertical_mid;
        Guideline guideline = (Guideline) b_2.a(id, view);
        if (guideline != null) {
            // The cast comes after the guideline check but before the other lookups. A root that
            // is not a ShimmerFrameLayout throws ClassCastException here, not a missing-id error.
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view;
            id = Ids.view_divider;
            View divider = b_2.a(id, view);
            if (divider != null) {
                id = Ids.view_filter_five;
                View filterFive = b_2.a(id, view);
                if (filterFive != null) {
                    id = Ids.view_filter_four;
                    View filterFour = b_2.a(id, view);
                    if (filterFour != null) {
                        id = Ids.view_filter_one;
                        View filterOne = b_2.a(id, view);
                        if (filterOne != null) {
                            id = Ids.view_filter_three;
                            View filterThree = b_2.a(id, view);
                            if (filterThree != null) {
                                id = Ids.view_filter_two;
                                View filterTwo = b_2.a(id, view);
                                if (filterTwo != null) {
                                    id = Ids.view_graph;
                                    View graph = b_2.a(id, view);
                                    if (graph != null) {
                                        id = Ids.view_graph_entry_five;
                                        View graphEntryFive = b_2.a(id, view);
                                        if (graphEntryFive != null) {
                                            id = Ids.view_graph_entry_four;
                                            View graphEntryFour = b_2.a(id, view);
                                            if (graphEntryFour != null) {
                                                id = Ids.view_graph_entry_one;
                                                View graphEntryOne = b_2.a(id, view);
                                                if (graphEntryOne != null) {
                                                    id = Ids.view_graph_entry_six;
                                                    View graphEntrySix = b_2.a(id, view);
                                                    if (graphEntrySix != null) {
                                                        id = Ids.view_graph_entry_three;
                                                        View graphEntryThree = b_2.a(id, view);
                                                        if (graphEntryThree != null) {
                                                            id = Ids.view_graph_entry_two;
                                                            View graphEntryTwo = b_2.a(id, view);
                                                            if (graphEntryTwo != null) {
                                                                id = Ids.view_monthly_overview_subtitle_one;
                                                                View overviewSubtitleOne = b_2.a(id, view);
                                                                if (overviewSubtitleOne != null) {
                                                                    id = Ids.view_monthly_overview_subtitle_two;
                                                                    View overviewSubtitleTwo = b_2.a(id, view);
                                                                    if (overviewSubtitleTwo != null) {
                                                                        id = Ids.view_monthly_overview_title;
                                                                        View overviewTitle = b_2.a(id, view);
                                                                        if (overviewTitle != null) {
                                                                            id = Ids.view_tile_header_one;
                                                                            View tileHeaderOne = b_2.a(id, view);
                                                                            if (tileHeaderOne != null) {
                                                                                id = Ids.view_tile_header_two;
                                                                                View tileHeaderTwo = b_2.a(id, view);
                                                                                if (tileHeaderTwo != null) {
                                                                                    id = Ids.view_tile_one;
                                                                                    View tileOne = b_2.a(id, view);
                                                                                    if (tileOne != null) {
                                                                                        id = Ids.view_tile_three;
                                                                                        View tileThree = b_2.a(id, view);
                                                                                        if (tileThree != null) {
                                                                                            id = Ids.view_tile_two;
                                                                                            View tileTwo = b_2.a(id, view);
                                                                                            if (tileTwo != null) {
                                                                                                // The root is passed twice, once as the root and
                                                                                                // once as the shimmer layout field.
                                                                                                return new AlneNiaLoadingBinding(
                                                                                                        shimmerFrameLayout,
                                                                                                        guideline,
                                                                                                        shimmerFrameLayout,
                                                                                                        divider,
                                                                                                        filterFive, filterFour,
                                                                                                        filterOne, filterThree,
                                                                                                        filterTwo, graph,
                                                                                                        graphEntryFive,
                                                                                                        graphEntryFour,
                                                                                                        graphEntryOne,
                                                                                                        graphEntrySix,
                                                                                                        graphEntryThree,
                                                                                                        graphEntryTwo,
                                                                                                        overviewSubtitleOne,
                                                                                                        overviewSubtitleTwo,
                                                                                                        overviewTitle,
                                                                                                        tileHeaderOne,
                                                                                                        tileHeaderTwo,
                                                                                                        tileOne,
                                                                                                        tileThree,
                                                                                                        tileTwo);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that failed, so the message names the missing view.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

    /**
     * Inflates detached so that bind gets the shimmer root itself, then attaches by hand when
     * asked. viewGroup must be non-null in that case.
     */
    @NonNull
    public static AlneNiaLoadingBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        View inflatedView = layoutInflater.inflate(Layouts.include_bills_tracker_loading, viewGroup,
                false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
