/*
 * Returns a callback that posts a ThotIntRunnable for the index to the UI thread when an activity
 * exists.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

internal fun scrollToIndexCallback(fragment: ThotMessagingFragment): (Int) -> Unit {
    return { index: Int ->
        fragment.activity?.runOnUiThread(ThotIntRunnable(fragment, index, 0))
    }
}
