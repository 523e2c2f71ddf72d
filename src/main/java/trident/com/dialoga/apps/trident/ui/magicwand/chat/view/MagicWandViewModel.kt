/*
 * Sends user chat input to the search use case and passes selected message IDs to navigation.
 * sendMessage starts the search in the background and returns at once.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.view

import android.util.Log
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.AskThotMessagesDataStore
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.MagicWandExamplesDataSource
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.MagicWandRequestStateDataSource
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.usecase.MagicWandSearchUseCase

@HiltViewModel
class MagicWandViewModel @Inject constructor(
    private val searchUseCase: MagicWandSearchUseCase,
    val askThotMessagesDataStore: AskThotMessagesDataStore,
    private val navigationCoordinator: NavigationCoordinator,
    val requestStateDataSource: MagicWandRequestStateDataSource,
    val examplesDataSource: MagicWandExamplesDataSource,
    private val tridentScope: TridentScope
) : ViewModel() {

    /**
     * HH:mm gives 24-hour time, such as 14:05.
     */
    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    fun navigateToMessage(messageId: String) {
        navigationCoordinator.notifyMessageSelected(messageId)
    }

    fun sendMessage(text: String) {
        // Empty or whitespace-only input starts no search.
        if (text.isBlank()) return
        // The search runs on tridentScope, not viewModelScope, so its lifetime follows that scope.
        // Dispatchers.Default keeps the work off the main thread.
        tridentScope.launch(Dispatchers.Default) {
            try {
                searchUseCase.search(text)
            } catch (e: Exception) {
                // Any exception is only logged at debug level, so the caller is never told.
                Log.d(TAG, e.toString())
            }
        }
    }

    companion object {
        private val TAG = "MagicWandViewModel"
    }
}
