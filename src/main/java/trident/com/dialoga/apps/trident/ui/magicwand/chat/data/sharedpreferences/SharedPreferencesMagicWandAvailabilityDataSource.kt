/*
 * Keeps one magic wand availability flag in SharedPreferences under a single fixed key. It
 * implements the domain interface, so callers read and write the flag without touching preferences
 * themselves.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.data.sharedpreferences

import android.content.SharedPreferences
import androidx.core.content.edit
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.MagicWandAvailabilityDataSource

class SharedPreferencesMagicWandAvailabilityDataSource(
    private val sharedPreferences: SharedPreferences
) : MagicWandAvailabilityDataSource {

    companion object {

        const val magicWandAvailabilityKey = "magicWandAvailabilityKey"
    }

    override fun isAvailable(): Boolean {
        // Returns false until setAvailable has stored a value.
        return sharedPreferences.getBoolean(magicWandAvailabilityKey, false)
    }

    override fun setAvailable(available: Boolean) {
        // The androidx edit block applies the change asynchronously by default instead of
        // committing it synchronously.
        sharedPreferences.edit {
            putBoolean(magicWandAvailabilityKey, available)
        }
    }
}
