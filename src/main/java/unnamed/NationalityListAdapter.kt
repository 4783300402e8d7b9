package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.features.login.models.Nationality

/**
 * The nationalities of the sign-up's picker (NationalitiesFragment), one row_nationality a
 * nationality with its flag and name; a tapped row is handed to [onNationalityClicked].
 * [doFilter] keeps the nationalities whose name starts with the typed text and tells
 * [onFilterFinished] whether none is left.
 */
class NationalityListAdapter(
    private val nationalityList: List<Nationality>,
    private val onNationalityClicked: (Nationality) -> Unit,
    private val onFilterFinished: (Boolean) -> Unit,
) : RecyclerView.Adapter<NationalityListAdapter.NationalityViewHolder>() {

    private var shownList: List<Nationality> = nationalityList

    @SuppressLint("NotifyDataSetChanged")
    fun doFilter(text: CharSequence?) {
        val typed = text?.trim()?.toString().orEmpty()
        shownList = if (typed.isEmpty()) nationalityList else nationalityList.filter { it.name.startsWith(typed, ignoreCase = true) }
        notifyDataSetChanged()
        onFilterFinished(shownList.isEmpty())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NationalityViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_nationality, parent, false))

    override fun getItemCount() = shownList.size

    override fun onBindViewHolder(holder: NationalityViewHolder, position: Int) {
        val nationality = shownList[position]
        holder.flag.text = nationality.flag
        holder.name.text = nationality.name
        holder.itemView.setOnClickListener { onNationalityClicked(nationality) }
    }

    class NationalityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: TextView = view.findViewById(R.id.ej_flag)
        val name: TextView = view.findViewById(R.id.tv_nationality_name)
    }
}
