/*
 * Shows a tappable list of country dialing prefixes in a RecyclerView and narrows it by a search
 * query. The adapter keeps two lists: the full list in countries, which the filter searches, and
 * filteredCountries, which item counts and binding read from. ItemFilter builds a new subset from
 * the full list, and publishResults swaps it in and redraws. updateCountries replaces both lists
 * at once. A tap on a row passes its CountryPrefix to the listener given at construction.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.countrySelection

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.apache.commons.lang3.StringUtils
import trident.com.dialoga.apps.trident.pojos.CountryPrefix

class CountryPrefixAdapter(
    private var countries: List<CountryPrefix>, private val onItemClickListener: OnCountryPrefixItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * This is the list on screen; it starts as the whole list and is narrowed only by ItemFilter
     * or reset by updateCountries.
     */
    private lateinit var filteredCountries: List<CountryPrefix>
    init {
        this.filteredCountries = countries
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateCountries(countries: List<CountryPrefix>) {
        this.countries = countries
        this.filteredCountries = countries
        notifyDataSetChanged()
    }

    private val filter = ItemFilter()
    override fun getFilter(): Filter {
        return filter
    }
    /**
     * Set only in onAttachedToRecyclerView, so the adapter must be attached before
     * onCreateViewHolder runs, or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var inflater: LayoutInflater


    override fun getItemCount(): Int {
        return filteredCountries.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        inflater = LayoutInflater.from(recyclerView.context)
    }

    class CountryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = itemView.findViewById<TextView>(android.R.id.text1)!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: CountryViewHolder = holder as CountryViewHolder
        // A position beyond the current filtered list gives null, which leaves the holder's old
        // text and click handler in place.
        val countryDialingPrefix: CountryPrefix? =
            if (position >= filteredCountries.size) null else filteredCountries[position]

        if (countryDialingPrefix != null) {
            // For example, name "Spain" with prefix "34" displays as "Spain (+34)".
            viewHolder.textView.text = java.lang.String.format("%s (+%s)", countryDialingPrefix.name, countryDialingPrefix.prefix)

            // The listener is set again on every bind, so a recycled row reports its current
            // country, not the one it showed before.
            viewHolder.textView.setOnClickListener {
                dispatchClick(this, countryDialingPrefix)
            }
        }
    }

    companion object {
        private fun dispatchClick(
            countryPrefixAdapter: CountryPrefixAdapter,
            countryDialingPrefix: CountryPrefix
        ) {
            countryPrefixAdapter.onItemClickListener.onItemClick(countryDialingPrefix)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(android.R.layout.simple_list_item_1, parent, false)
        return CountryViewHolder(view)
    }

    private inner class ItemFilter : Filter() {
        override fun performFiltering(query: CharSequence): FilterResults {
            val filteredCountry: MutableList<CountryPrefix> = mutableListOf()

            // Accents are stripped from both the query and the name, so "Peru" matches "Perú". The
            // match is case-sensitive, and prefix and code are compared against the raw query.
            val searchExpr = StringUtils.stripAccents(query.toString())
            for (country in countries) {
                val countryName = StringUtils.stripAccents(country.name)
                if (countryName.contains(searchExpr) || country.prefix.contains(query) || country.code.contains(query)) {
                    filteredCountry.add(country)
                }
            }

            val results: FilterResults = FilterResults()
            results.values = filteredCountry
            results.count = filteredCountry.size



            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // The list replaces the displayed one, and the whole view is redrawn.
            filteredCountries = results.values as List<CountryPrefix>
            notifyDataSetChanged()
        }
    }
}
