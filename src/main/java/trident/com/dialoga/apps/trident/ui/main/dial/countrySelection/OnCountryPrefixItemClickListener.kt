/*
 * Receives the country prefix the user tapped in the list.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.countrySelection

import trident.com.dialoga.apps.trident.pojos.CountryPrefix

interface OnCountryPrefixItemClickListener {
    fun onItemClick(countryPrefix: CountryPrefix)
}
