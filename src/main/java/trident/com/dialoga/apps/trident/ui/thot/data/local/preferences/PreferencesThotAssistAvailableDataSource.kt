/*
 * Persists the assist-availability flag in shared preferences and mirrors each write in a
 * StateFlow. setAvailable stores the value through Preferences and then updates the flow.
 * getAvailable reads the "sword_preferences" file and falls back to false when the key is absent.
 */
package trident.com.dialoga.apps.trident.ui.thot.data.local.preferences

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import trident.com.dialoga.apps.trident.preferences.Preferences
import trident.com.dialoga.apps.trident.ui.thot.domain.services.ThotAssistAvailableDataSource

class PreferencesThotAssistAvailableDataSource(
    private val context: Context,
    private val preferences: Preferences
) : ThotAssistAvailableDataSource {

    /**
     * The flow starts at false, not at the stored value, so observers see a stored true only after
     * setAvailable runs on this instance.
     */
    private val availabilityFlow = MutableStateFlow(false)

    override fun observeAvailable(): Flow<Boolean?> = availabilityFlow.asStateFlow()

    override fun setAvailable(available: Boolean) {
        preferences.putPreference(context, PREFERENCE_AVAILABILITY_ASSIST_KEY, available)
        availabilityFlow.value = available
    }

    override fun getAvailable(): Boolean? = context
        .getSharedPreferences("sword_preferences", Context.MODE_PRIVATE)
        .getBoolean(PREFERENCE_AVAILABILITY_ASSIST_KEY, false)

    companion object {
        private const val PREFERENCE_AVAILABILITY_ASSIST_KEY = "pref_thot_assist_availability"
    }
}
