/*
 * Suspends 100 ms, then forwards value to onFilter unless the coroutine is cancelled first.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui

import kotlinx.coroutines.delay

suspend fun delayedFilter(onFilter: (value: String) -> Unit, value: String) {
    delay(100)
    onFilter(value)
}
