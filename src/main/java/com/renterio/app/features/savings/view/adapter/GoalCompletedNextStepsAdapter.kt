package com.renterio.app.features.savings.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.savings.view.models.NextStepActionEnum
import com.renterio.app.features.savings.view.models.NextStepModel
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.context

/**
 * Adapts a list of [NextStepModel]s into a Goal Completed related RecyclerView
 *
 * @param nextStepList list
 * @param onClick, the lambda action to run when tapping on a next step
 */
class GoalCompletedNextStepsAdapter(
  private val nextStepList: List<NextStepModel>,
  private val onClick: (NextStepActionEnum) -> Unit
) : RecyclerView.Adapter<GoalCompletedNextStepsAdapter.ViewHolder>() {

  override fun getItemCount(): Int = nextStepList.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalCompletedNextStepsAdapter.ViewHolder =
      ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_plumrow, parent, false))

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = nextStepList[position]

    holder.bindView(item)

    // Re-set on every bind so a recycled row reports its current item. Only the action enum is
    // passed out, not the whole model.
    holder.itemView.setOnClickListener {
      onClick(item.actionEnum)
    }
  }

  /**
   * Struct for a Goal Completed related RecyclerView entity item
   */
  class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val pmr: PlumMenuRow by bind(R.id.pmr_row)

    fun bindView(nextStep: NextStepModel) {
      pmr.apply {
        // Title and subtitle are string resource ids, resolved here against the row's context.
        setMenuTitle(this@ViewHolder.context.getString(nextStep.title))
        setMenuSubtitle(this@ViewHolder.context.getString(nextStep.subtitle))
        setMenuLeftIconDrawable(nextStep.image)
        setMenuLeftIconTintColor(nextStep.imageTint)
        // The background drawable sits behind the tinted left icon and is set separately from it.
        setMenuLeftIconBackgroundDrawable(nextStep.drawable)
      }
    }
  }
}
