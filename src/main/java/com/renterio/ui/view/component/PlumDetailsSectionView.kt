/*
 * A section view that shows a title, an optional description with a read-more toggle, and an
 * optional list or two-column grid of key-value items. It starts fully hidden. setDescription with
 * text, or setDetails with items, reveals the whole view, while HiddenDescription and NoDetails
 * hide only their own part. setDescription and toggleDescription share descriptionState and keep
 * it in step with the description's line limit and the readMore label. The title comes only from
 * the pdsv_title attribute, read when the view is built.
 */
package com.renterio.ui.view.component

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.DimenResources
import app.resources2.StringResourceIds
import app.ui.resources.GridSpacingDecoration
import uiresources.LinearSpacingDecoration
import app.ui.util.animateMaxLines
import com.renterio.ui.utils.ViewBindingDelegate
import com.renterio.app.platform.lifecycle.context
import app.viewbinding.DetailsSectionViewBinding

class PlumDetailsSectionView : ConstraintLayout {

    /**
     * Kotlin runs the property initializers and the init block before each secondary constructor
     * body, so binding exists and everything is hidden by the time loadAttributes sets the title.
     */
    constructor(context: Context) : super(context) {
        loadAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        loadAttributes(attrs)
    }

    sealed class Description {
        object HiddenDescription : Description()
        data class Text(val value: String) : Description()
    }

    enum class DescriptionState {
        COLLAPSED,
        EXPANDED
    }

    private val bindingDelegate = ViewBindingDelegate(
        viewBindingClass = DetailsSectionViewBinding::class.java,
        parent = this
    )

    private val binding by bindingDelegate

    /**
     * This is public and writable, but assigning it directly changes no view; only
     * toggleDescription and setDescription keep it matched to the line limit and the readMore
     * label.
     */
    var descriptionState = DescriptionState.COLLAPSED

    init {
        binding.group.isVisible = false
        binding.detailsList.isVisible = false
        isVisible = false
    }

    private fun setTitle(title: String?) {
        binding.title.text = title
    }

    /**
     * The typed array is recycled right after the single read, and the title is set even when the
     * attribute is absent, which passes null to the title text.
     */
    fun loadAttributes(attrs: AttributeSet?) {
        val themedAttributes =
            context.obtainStyledAttributes(attrs, PlumViewStyleables.PlumDetailsSectionView, 0, 0)
        setTitle(themedAttributes.getString(PlumViewStyleables.PlumDetailsSectionView_pdsv_title))
        themedAttributes.recycle()
    }

    fun toggleDescription() {
        // Expanding passes 99 as the new line limit and relabels readMore with showLess;
        // collapsing goes back to DESCRIPTION_MAX_LINES and the readMore label.
        when (descriptionState) {
            DescriptionState.COLLAPSED -> {
                binding.description.animateMaxLines(99)
                binding.readMore.text = binding.context.getString(StringResourceIds.showLess)
                descriptionState = DescriptionState.EXPANDED
            }

            DescriptionState.EXPANDED -> {
                binding.description.animateMaxLines(DESCRIPTION_MAX_LINES)
                binding.readMore.text = binding.context.getString(StringResourceIds.readMore)
                descriptionState = DescriptionState.COLLAPSED
            }
        }
    }

    fun setDescription(description: Description) {
        when (description) {
            // This hides only the description group; the section itself stays visible if an
            // earlier call showed it.
            Description.HiddenDescription -> binding.group.isVisible = false
            is Description.Text -> {
                binding.description.text = description.value
                binding.group.isVisible = true
                isVisible = true

                // The line count is only known once the text has been laid out
                binding.description.post {
                    // Example: text laid out over 6 lines exceeds 4, so it is clipped to 4, the
                    // state resets to COLLAPSED, and both the text and readMore toggle it. Text of
                    // 3 lines only hides readMore.
                    if (binding.description.lineCount > DESCRIPTION_MAX_LINES) {
                        binding.description.animateMaxLines(DESCRIPTION_MAX_LINES)
                        descriptionState = DescriptionState.COLLAPSED
                        binding.readMore.text = binding.context.getString(StringResourceIds.readMore)
                        binding.readMore.isVisible = true
                        binding.description.setOnClickListener {
                            toggleDescription()
                        }
                        binding.readMore.setOnClickListener {
                            toggleDescription()
                        }
                    } else {
                        binding.readMore.isVisible = false
                    }
                }
            }
        }
    }

    /**
     * NoDetails hides only the list; VerticalList and Grid both show their items through a fresh
     * KeyValueAdapter.
     */
    sealed class Details {
        object NoDetails : Details()
        data class VerticalList(val value: List<KeyValueItem>) : Details()
        data class Grid(val value: List<KeyValueItem>) : Details()
    }

    fun setDetails(details: Details, onItemClick: ((PlumComponent) -> Unit)?) {
        when (details) {
            Details.NoDetails -> binding.detailsList.isVisible = false
            is Details.VerticalList -> {
                val detailsList = binding.detailsList

                // The layout manager is assigned on the first call, or when switching from a grid.
                // Later vertical calls keep the linear manager already there.
                if (detailsList.layoutManager == null || detailsList.layoutManager is GridLayoutManager) {
                    // Old decorations are dropped together with the old layout manager, so grid
                    // spacing is never applied to the linear list.
                    while (detailsList.itemDecorationCount > 0) {
                        detailsList.removeItemDecorationAt(0)
                    }
                    detailsList.layoutManager = LinearLayoutManager(detailsList.context).apply {
                        orientation = LinearLayoutManager.VERTICAL
                    }
                }

                // Adding a decoration only when none is present keeps repeated calls from stacking
                // spacing. The vertical list uses dim_4 as its vertical spacing and dim_16 as its
                // horizontal spacing.
                if (detailsList.itemDecorationCount == 0) {
                    detailsList.addItemDecoration(
                        LinearSpacingDecoration(
                            orientation = RecyclerView.VERTICAL,
                            verticalSpacing = detailsList.resources.getDimensionPixelSize(
                                DimenResources.dim_4
                            ),
                            horizontalSpacing = detailsList.resources.getDimensionPixelSize(
                                DimenResources.dim_16
                            )
                        )
                    )
                }

                // A new adapter is built on every call, so the list is rebound with the given
                // items and click handler, which may be null.
                detailsList.adapter = KeyValueAdapter(
                    items = details.value,
                    onItemClick = onItemClick
                )
                detailsList.isVisible = true
                isVisible = true
            }

            is Details.Grid -> {
                val detailsList = binding.detailsList

                // Switching from a linear manager, or from none, clears its decorations first; a
                // grid already in place keeps its manager and decoration.
                if (detailsList.layoutManager !is GridLayoutManager) {
                    while (detailsList.itemDecorationCount > 0) {
                        detailsList.removeItemDecorationAt(0)
                    }
                    // The span count of 2 is repeated as spanCount in GridSpacingDecoration below,
                    // so the spacing is laid out for the same two columns.
                    detailsList.layoutManager = GridLayoutManager(detailsList.context, 2)
                }

                if (detailsList.itemDecorationCount == 0) {
                    detailsList.addItemDecoration(
                        GridSpacingDecoration(
                            spacing = detailsList.context.resources.getDimensionPixelSize(
                                DimenResources.dim_16
                            ),
                            spanCount = 2
                        )
                    )
                }

                detailsList.adapter = KeyValueAdapter(
                    items = details.value,
                    onItemClick = onItemClick
                )
                detailsList.isVisible = true
                isVisible = true
            }
        }
    }

    fun setDividerVisibility(isVisible: Boolean) {
        binding.divider.isVisible = isVisible
    }

    fun setTitleVisibility(isVisible: Boolean) {
        binding.title.isVisible = isVisible
    }

    companion object {
        /**
         * This is the line limit for the collapsed description and the threshold above which
         * readMore appears; 5 laid-out lines trigger it, 4 do not.
         */
        private const val DESCRIPTION_MAX_LINES = 4
    }

}
