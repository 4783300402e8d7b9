/*
 * Shows a fixed list of countries as rows, one per country, each displaying the country's display
 * name. Each row's click hands its bound country to the countrySelected callback, which the
 * adapter passes into every view holder it creates.
 */
package country

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renterio.nationalities.domain.model.Country
import com.renterio.platform.extensions.findViewLazy
import nationalities.R
import recycler.BaseViewHolder
import views.inflate

class CountryAdapter(
    private val countries: List<Country>,
    private val countrySelected: (Country) -> Unit
) : RecyclerView.Adapter<BaseViewHolder<Country>>() {

    override fun getItemCount(): Int = countries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Country> {
        return CountryViewHolder(
            parent.inflate(R.layout.row_country),
            countrySelected
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Country>, position: Int) {
        holder.bind(countries[position])
    }

    inner class CountryViewHolder(
        itemView: View,
        private val countrySelected: (Country) -> Unit
    ) : BaseViewHolder<Country>(itemView) {
        private val nameView by findViewLazy<TextView>(R.id.etv_country_name)

        /**
         * Every rebind replaces the click listener, so a recycled row reports the country it now
         * shows, not one bound earlier.
         */
        override fun bind(item: Country) {
            nameView.text = item.displayName

            itemView.setOnClickListener {
                countrySelected(item)
            }
        }
    }
}
