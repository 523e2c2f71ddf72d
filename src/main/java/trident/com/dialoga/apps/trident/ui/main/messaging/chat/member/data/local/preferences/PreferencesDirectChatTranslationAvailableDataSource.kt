/*
 * Holds a flag for whether direct chat translation is available, keeping a persisted copy and an
 * in-memory state flow that observers read. The flow takes its first value from the
 * "sword_preferences" file when the object is built. Each write then goes to storage through
 * Preferences and to the flow.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.data.local.preferences

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import trident.com.dialoga.apps.trident.preferences.Preferences
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.datasources.DirectChatTranslationAvailableDataSource

class PreferencesDirectChatTranslationAvailableDataSource(
    private val context: Context,
    private val preferences: Preferences
) : DirectChatTranslationAvailableDataSource {

    /**
     * Starts at the stored value (false when none was saved), so a new instance sees what was set
     * before it.
     */
    private val translationAvailableState = MutableStateFlow(
        context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE)
            .getBoolean(DIRECT_CHAT_TRANSLATION, DEFAULT_TRANSLATED_AVAILABLE)
    )

    override fun observeTranslationAvailable(): Flow<Boolean> {
        // Returns a read-only view, so callers can only change the flag through
        // setTranslationAvailable, which also persists it.
        return translationAvailableState.asStateFlow()
    }

    /**
     * Stores the value before publishing it. A StateFlow does not emit again when the new value
     * equals the current one, so setting the same value twice notifies observers once.
     */
    override fun setTranslationAvailable(value: Boolean) {
        preferences.putPreference(context, DIRECT_CHAT_TRANSLATION, value)
        translationAvailableState.value = value
    }

    companion object {
        private const val DIRECT_CHAT_TRANSLATION = "direct_chat_translation"
        private const val DEFAULT_TRANSLATED_AVAILABLE = false
    }
}
