/*
 * Loads country name, prefix and code triples from nested typed-array resources, sorts them by
 * name and lists them through CountryPrefixAdapter. A SearchView in the options menu sends each
 * query change to filterCountries. Empty text restores the full list, and other text goes through
 * the adapter's filter. The click listener is resolved in onAttach, before onViewCreated builds
 * the adapter that needs it.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.countrySelection

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.FragmentCountrySelectionBinding
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.pojos.CountryPrefix

@AndroidEntryPoint
class CountrySelectionFragment : Hilt_CountrySelectionFragment(), SearchView.OnQueryTextListener {

    companion object {
        private const val TAG = "CountrySelectionFragment"
    }

    @Inject
    lateinit var loggerApi: LoggerApi

    /**
     * Non-null only between onCreateView and onDestroyView, so the view is not held after it is
     * destroyed.
     */
    private var binding: FragmentCountrySelectionBinding? = null

    private lateinit var onItemClickListener: OnCountryPrefixItemClickListener
    private lateinit var countryPrefixes: List<CountryPrefix>
    private lateinit var countriesAdapter: CountryPrefixAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is preferred. If neither it nor the activity implements the
        // interface, the cast throws ClassCastException.
        onItemClickListener = parentFragment as? OnCountryPrefixItemClickListener ?: requireActivity() as OnCountryPrefixItemClickListener
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_countries, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCountrySelectionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        val searchView: SearchView = menu.findItem(R.id.menu_search).actionView as SearchView
        // Searchable info is attached only when the search service is available. The hint and the
        // query listener are set either way.
        val searchManager = requireContext().getSystemService(Context.SEARCH_SERVICE) as? SearchManager
        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        }
        searchView.queryHint = getString(R.string.search_hint)
        searchView.setOnQueryTextListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        setHasOptionsMenu(true)

        val countryList = mutableListOf<CountryPrefix>()
        // Each entry of country_prefixes is the id of another array holding the name, prefix and
        // code at indexes 0, 1 and 2.
        val countries = resources.obtainTypedArray(R.array.country_prefixes)
        for (index in 0 until countries.length()) {
            val countryResId = countries.getResourceId(index, -1)
            // A missing id aborts the whole screen, whereas a failure while reading one country is
            // only logged and that country is skipped.
            if (countryResId == -1) {
                throw IllegalStateException("R.array.country_prefixes is not valid")
            }
            try {
                val countryData = resources.obtainTypedArray(countryResId)
                // Arrays with fewer than three items are skipped without logging.
                if (countryData.length() >= 3) {
                    val name: String = countryData.getText(0).toString()
                    val prefix: String = countryData.getText(1).toString()
                    val code = countryData.getText(2).toString()
                    val country = CountryPrefix(name, prefix, code)
                    countryList.add(country)
                }
                countryData.recycle()
            } catch (ex: Exception) {
                loggerApi.logError(ex, TAG, "Error")
            }
        }
        countries.recycle()

        // The sort is a plain string comparison of names, so an accented first letter sorts after
        // unaccented ones.
        countryPrefixes = countryList.sortedBy { countryPrefix ->
            countryPrefix.name
        }
        countriesAdapter = CountryPrefixAdapter(countryPrefixes, onItemClickListener)
        binding!!.recyclerView.adapter = countriesAdapter
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Returning false leaves submit handling to the SearchView itself.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        filterCountries(newText)
        // Returning true marks the change as handled.
        return true
    }

    fun filterCountries(searchText: String) {
        // Filter.filter runs asynchronously, while an empty query resets both adapter lists
        // directly and redraws at once.
        if (!TextUtils.isEmpty(searchText)) {
            countriesAdapter.getFilter().filter(searchText)
        } else {
            countriesAdapter.updateCountries(countryPrefixes)
        }
    }

}
