/*
 * Hosts the country prefix list and acts as its item click listener. It returns the chosen prefix
 * to the calling screen as a result and then closes.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.view

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity

import dagger.hilt.android.AndroidEntryPoint

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.pojos.CountryPrefix
import trident.com.dialoga.apps.trident.ui.main.dial.countrySelection.OnCountryPrefixItemClickListener

@AndroidEntryPoint
class CountryPrefixesActivity : Hilt_CountryPrefixesActivity(R.layout.activity_country_prefixes), OnCountryPrefixItemClickListener {
    companion object {
        /**
         * Extra key under which onItemClick returns the selected prefix string.
         */
        const val CODE = "CODE"
    }

    override fun onStart() {
        super.onStart()

        // This is null when the theme has no action bar, and then no up button or title is set.
        val actionBar: ActionBar? = supportActionBar
        actionBar?.let {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setTitle(R.string.country_prefixes)
        }
    }

    /**
     * Finishes with RESULT_OK, and the caller reads the prefix from the CODE extra of the result
     * intent.
     */
    override fun onItemClick(countryPrefix: CountryPrefix) {
        val data = Intent()
        val bundle = Bundle()
        bundle.putString(CODE, countryPrefix.prefix)
        data.putExtras(bundle)
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * The up button enabled in onStart closes the screen without setting a result, and any other
     * item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
