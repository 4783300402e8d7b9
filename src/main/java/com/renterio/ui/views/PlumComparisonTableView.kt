/*
 * Shows a titled table of three name/value rows, with optional calculation lines under the first
 * two values. Construction inflates the layout into this ConstraintLayout. When XML attributes are
 * present, it copies each string attribute into its row through the public setters, which callers
 * can also use later to replace the text. The calculation lines have no XML attribute and are
 * filled only through their own setters.
 */
package com.renterio.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renterio.ui.R
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.visible

class PlumComparisonTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val title: TextView by bind(R.id.tv_view_comparison_title)
    private val subtitle: TextView by bind(R.id.tv_view_comparison_subtitle)
    private val firstName: TextView by bind(R.id.tv_first_name)
    private val secondName: TextView by bind(R.id.tv_second_name)
    private val thirdName: TextView by bind(R.id.tv_third_name)
    private val firstValue: TextView by bind(R.id.tv_first_value)
    private val firstValueCalculation: TextView by bind(R.id.tv_first_value_calculation)
    private val secondValue: TextView by bind(R.id.tv_second_value)
    private val secondValueCalculation: TextView by bind(R.id.tv_second_value_calculation)
    private val thirdValue: TextView by bind(R.id.tv_third_value)

    init {
        // Inflating comes first because the bound TextViews live in this layout, and the setters
        // called by initializeAttrs write to them.
        inflate(context, R.layout.view_comparison, this)
        initializeAttrs(attrs)
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        // A view created from code passes null attrs and skips this block, so the layout's own
        // texts stay in place.
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.PlumComparisonTableView).run {
                // The finally block returns the TypedArray through recycle() even if a setter
                // throws.
                try {
                    // getString gives a nullable value, and empty() maps it to the non-null String
                    // the setters take.
                    setTitle(getString(R.styleable.PlumComparisonTableView_pctv_title).empty())
                    setSubtitle(getString(R.styleable.PlumComparisonTableView_pctv_subtitle).empty())
                    setFirstName(getString(R.styleable.PlumComparisonTableView_pctv_first_name).empty())
                    setFirstValue(getString(R.styleable.PlumComparisonTableView_pctv_first_value).empty())
                    setSecondName(getString(R.styleable.PlumComparisonTableView_pctv_second_name).empty())
                    setSecondValue(getString(R.styleable.PlumComparisonTableView_pctv_second_value).empty())
                    setThirdName(getString(R.styleable.PlumComparisonTableView_pctv_third_name).empty())
                    setThirdValue(getString(R.styleable.PlumComparisonTableView_pctv_third_value).empty())
                } finally {
                    recycle()
                }
            }
        }
    }

    fun setTitle(text: String) = run { title.text = text }
    fun setSubtitle(text: String) = run { subtitle.text = text }
    fun setFirstName(text: String) = run { firstName.text = text }
    fun setFirstValue(text: String) = run { firstValue.text = text }
    /**
     * Unlike the plain setters, this one also calls visible() on its TextView. Inside run the
     * parameter shadows TextView.text, which is why this.text is written out.
     */
    fun setFirstValueCalculation(text: String) = firstValueCalculation.run { visible(); this.text = text }
    fun setSecondName(text: String) = run { secondName.text = text }
    fun setSecondValue(text: String) = run { secondValue.text = text }
    fun setSecondValueCalculation(text: String) = secondValueCalculation.run { visible(); this.text = text }
    fun setThirdName(text: String) = run { thirdName.text = text }
    fun setThirdValue(text: String) = run { thirdValue.text = text }
}
