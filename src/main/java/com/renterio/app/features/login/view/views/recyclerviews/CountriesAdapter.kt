/*
 * Shows a fixed list of countries in a RecyclerView and reports which one the user taps. Every row
 * uses the row_country layout and the same holder type. Binding a position puts that country's
 * displayName in the row's text view and hands the same Country to the countrySelected callback on
 * click.
 */
package com.renterio.app.features.login.view.views.recyclerviews

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.address.models.Country
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.utils.inflate

class CountriesAdapter(
    private val countries: List<Country>,
    private val countrySelected: (Country) -> Unit
): RecyclerView.Adapter<BindAbleViewHolder<Country>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindAbleViewHolder<Country> {
        return CountriesListHolder(parent.inflate(R.layout.row_country), countrySelected)
    }

    override fun getItemCount(): Int {
        return countries.count()
    }

    override fun onBindViewHolder(holder: BindAbleViewHolder<Country>, position: Int) {
        holder.bind(countries[position])
    }

    inner class CountriesListHolder(private val view: View, val countrySelected: (Country) -> Unit): BindAbleViewHolder<Country>(view){

        private val name by bind<TextView>(R.id.etv_country_name)

        /**
         * The click listener is set again on every bind. A recycled row therefore reports the
         * country it currently shows, not the one it was first bound to.
         */
        override fun bind(item: Country) {
            name.text = item.displayName
            view.setOnClickListener { countrySelected(item) }
        }
    }
}
