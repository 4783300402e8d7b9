/*
 * Lists cancellation questions as single-choice radio rows, where only the row whose id matches
 * the stored selection is shown checked and has its explanation shown. A selection comes either
 * from the owner through setSelectedQuestion or from a row tap. Either way the stored id changes
 * and every row is rebound. A row tap also reports the question to the click callback, and a
 * question with a link makes the subtitle text tappable, reporting the link URL to the info
 * callback.
 */
package com.renterio.app.features.youraccount.view.views.viewpager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.youraccount.view.model.CancellationQuestionType
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.createBoldAndColorSpanText
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.getColorCompat

class CancellationQuestionsAdapter(
        private val questions: List<CancellationQuestionType>,
        private val clickListener: (CancellationQuestionType) -> Unit,
        private val infoLinkClickListener: (String) -> Unit

) : RecyclerView.Adapter<BindAbleViewHolder<CancellationQuestionType>>() {

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onBindViewHolder(holder: BindAbleViewHolder<CancellationQuestionType>, position: Int) {
        holder.bind(questions[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindAbleViewHolder<CancellationQuestionType> {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.row_plumrow, parent, false)
        return ViewHolder(view)
    }

    /**
     * Holds the selected question's id, not its position, so the selection follows the question
     * rather than a row slot.
     */
    private var selectedQuestion = String.empty()

    fun setSelectedQuestion(question: CancellationQuestionType) {
        selectedQuestion = question.id
        // Rebinds every row because both the newly checked row and the previously checked one must
        // change.
        notifyDataSetChanged()
    }

    inner class ViewHolder(view : View): BindAbleViewHolder<CancellationQuestionType>(view) {

        private val pmr : PlumMenuRow by bind(R.id.pmr_row)
        private val tvMenuSubTitle : TextView by bind(R.id.tv_menu_subtitle)


        /**
         * Every row state is set on each bind because holders are recycled between questions.
         */
        override fun bind(item: CancellationQuestionType) = with(item) {

            // Checking compares ids, so two questions sharing an id would both show as checked.
            val isChecked = id == selectedQuestion
            pmr.setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.RADIOBUTTON)
            pmr.setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.EMPTY)
            pmr.tag = id

            pmr.setChecked(isChecked)
            pmr.setMenuTitle(pmr.resources.getString(this.title))
            // Clears any link listener left from a previously bound question before one may be
            // added below.
            tvMenuSubTitle.setOnClickListener(null)
            explanation?.let {
                // Only the checked row shows its explanation text, while unchecked rows get an
                // empty subtitle.
                if (isChecked) {
                    pmr.setMenuSubtitle(pmr.resources.getString(it))
                } else {
                    pmr.setMenuSubtitle(String.empty())
                }
                link?.let {
                    val spannedText = pmr.resources.getString(it.spanText)
                    val color = pmr.context.getColorCompat(R.color.brand_mid)
                    // The link's span text is drawn bold in the brand colour inside the subtitle
                    // view, and tapping that view reports the link's URL.
                    tvMenuSubTitle.createBoldAndColorSpanText(color, spannedText)
                    tvMenuSubTitle.setOnClickListener( object: View.OnClickListener {
                        override fun onClick(v : View?) {
                           infoLinkClickListener(it.url)
                        }
                    })
                }
            } ?: pmr.setMenuSubtitle(String.empty())

            // A new listener is set on each bind, so a tap reports the question now bound to this
            // row. For example, with rows A and B and A checked, tapping B reports B, stores B's
            // id and rebinds both rows, leaving A unchecked and B checked.
            pmr.setOnPlumMenuRowListener(object: PlumMenuRow.PlumMenuRowListener {
                override fun onRowClicked() {
                    clickListener(this@with)
                    selectedQuestion = id
                    notifyDataSetChanged()
                }
            })
        }
    }
}
