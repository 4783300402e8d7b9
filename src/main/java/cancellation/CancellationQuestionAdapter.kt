/*
 * Lists cancellation questions as radio-button menu rows, where the checked row is whichever
 * question's id equals selectedId. Each bind sets the row's check state from that comparison. The
 * question's explanation shows as the subtitle only while its row is checked. Row taps go to
 * clickListener and taps on an optional link go to infoLinkClickListener. Nothing here changes
 * selectedId, so the caller sets it and rebinds rows to move the check.
 */
package cancellation

import app.resources.ColorResources
import app.ui.resources.GroupedViewHolder
import app.ui.resources.LayoutResources
import app.ui.resources.ViewIdResources
import app.ui.util.colorTextSpan
import app.ui.util.resolveColor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renterio.platform.extensions.findViewLazy
import com.renterio.ui.view.list_item.PlumMenuRow
import com.renterio.youraccount_impl.view.model.CancellationQuestionType

class CancellationQuestionAdapter(
    private val questions: List<CancellationQuestionType>,
    private val clickListener: (question: CancellationQuestionType) -> Unit,
    private val infoLinkClickListener: (link: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Id of the checked question, compared with each question's id during bind. Changing it does
     * not update rows already shown until they are bound again.
     */
    var selectedId: String = ""

    override fun getItemCount(): Int = questions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutResources.row_plumrow, parent, false)
        return QuestionViewHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder only creates QuestionViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GroupedViewHolder).bind(questions[position])
    }

    /**
     * Inner so that bind can read the adapter's selectedId and its two listeners.
     */
    inner class QuestionViewHolder(view: View) : GroupedViewHolder(view) {
        private val menuRow by findViewLazy<PlumMenuRow>(ViewIdResources.pmr_row)
        private val subtitleView by findViewLazy<TextView>(ViewIdResources.tv_menu_subtitle)

        override fun bind(item: Any) {
            val type = item as CancellationQuestionType
            val isChecked = type.id == selectedId

            menuRow.apply {
                setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.RADIOBUTTON)
                setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.EMPTY)
                tag = type.id
                setChecked(isChecked)
                setMenuTitle(resources.getString(type.title))

                // Only the checked row shows its explanation. Other rows get an empty subtitle so
                // a recycled row does not keep text from an earlier question.
                if (type.explanation != null) {
                    if (isChecked) {
                        setMenuSubtitle(resources.getString(type.explanation!!))
                    } else {
                        setMenuSubtitle("")
                    }
                    // The link is handled whether or not the row is checked. When present, its
                    // text is coloured inside subtitleView and a tap on the subtitle sends
                    // link.url. Without a link the listener is cleared, so a reused holder does
                    // not fire another question's link.
                    type.link?.let { link ->
                        val linkText = resources.getString(link.spanText)
                        // Colour the link text and set a click listener that fires the info link action.
                        colorTextSpan(context.resolveColor(ColorResources.brand_mid), subtitleView, linkText)
                        subtitleView.setOnClickListener { infoLinkClickListener(link.url) }
                    } ?: subtitleView.setOnClickListener(null)
                } else {
                    setMenuSubtitle("")
                }
                // Set on every bind so that a tap reports the question now bound to this row, not
                // one from before recycling.
                setOnPlumMenuRowListener {
                    clickListener(type)
                }
            }
        }
    }
}
