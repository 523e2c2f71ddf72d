/*
 * Suspends 100 ms, then calls onSearch with an empty string unless cancelled first.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui

import kotlinx.coroutines.delay

suspend fun delayedClear(onSearch: (value: String) -> Unit) {
    delay(100)
    onSearch("")
}
