package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun ThotMessagesViewModel.collectMessagesDataSource(
    coroutineScope: CoroutineScope,
) {
    dataSource.observeByStatus("remote")
        .collectLatest { messages ->
            synchronized(coroutineScope) {
                // Launched in viewModelScope, so a newer emission does not cancel this work.
                viewModelScope.launch(Dispatchers.a()) {
                    rawMessages = CopyOnWriteArrayList(messages)

                    markLastRemoteAsRead(messages)

                    updateMessages(messages)

                    viewModelScope.launch {
                        // The callback fires one second later, once per emission.
                        delay(1_000)
                        onCallStartCallback?.invoke()
                    }
                }
            }
            // Runs right after the launch, before rawMessages and the updates are set.
            finishRemoteLoading()
        }
}
