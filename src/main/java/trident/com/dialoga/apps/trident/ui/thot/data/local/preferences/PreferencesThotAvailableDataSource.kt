/*
 * Persists the general availability flag in shared preferences and mirrors it in a StateFlow.
 * setAvailable writes through Preferences and then updates the flow, while getAvailable reads the
 * "sword_preferences" file directly. defaultAvailable serves both as the flow's starting value and
 * as the fallback for a missing key.
 */
package trident.com.dialoga.apps.trident.ui.thot.data.local.preferences

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import trident.com.dialoga.apps.trident.preferences.Preferences
import trident.com.dialoga.apps.trident.ui.thot.domain.services.ThotAvailableDataSource

class PreferencesThotAvailableDataSource(
    private val context: Context,
    private val preferences: Preferences,
    private val defaultAvailable: Boolean
) : ThotAvailableDataSource {

    /**
     * A new instance starts here whatever is stored, so the flow and getAvailable can disagree
     * until setAvailable runs.
     */
    private val availabilityFlow = MutableStateFlow(defaultAvailable)

    override fun observeAvailable(): Flow<Boolean> = availabilityFlow.asStateFlow()

    override fun getAvailable(): Boolean? = context
        .getSharedPreferences("sword_preferences", Context.MODE_PRIVATE)
        .getBoolean(PREFERENCE_AVAILABILITY_KEY, defaultAvailable)

    override fun setAvailable(available: Boolean) {
        preferences.putPreference(context, PREFERENCE_AVAILABILITY_KEY, available)
        availabilityFlow.value = available
    }

    companion object {
        private const val PREFERENCE_AVAILABILITY_KEY = "pref_thot_availability"
    }
}
