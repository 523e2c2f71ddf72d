/*
 * Many typed fragment callbacks are adapted to one untyped function. The kind picks a handler, and
 * the Any? value is cast to the type that handler takes, so a value of another type throws
 * ClassCastException. Kinds 1 and 5 post a runnable to the UI thread instead of calling the
 * fragment, and return Unit.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import trident.com.dialoga.apps.trident.domain.spellcheck.SpellCheckResult
import trident.com.dialoga.apps.trident.domain.spellcheck.StringRange
import trident.com.dialoga.apps.trident.messi.DeferredActionRunnable

/** Forwards a value to the fragment handler selected by [kind]. */
class MessagingFragmentCallbacks(
    val fragment: MainChannelMessagingFragment,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> fragment.onIndexChanged(value as Int?)
            1 -> {
                // This is a non-null cast, so a null value throws here, unlike the nullable casts
                // of most other kinds.
                val list = value as List<*>
                // With no activity attached, the runnable is never posted and the list is dropped.
                fragment.activity?.runOnUiThread(FragmentListRunnable(list, fragment))
                Unit
            }
            2 -> fragment.onStringSelected(value as String?)
            3 -> fragment.onTextUpdated(value as String?)
            4 -> fragment.onItemsReceived(value as List<*>?)
            5 -> {
                val text = value as String
                fragment.activity?.runOnUiThread(DeferredActionRunnable(8, fragment, text))
                Unit
            }
            6 -> fragment.onToggled(value as Boolean?)
            7 -> fragment.onStringRangeSelected(value as StringRange?)
            else -> fragment.onSpellCheckResult(value as SpellCheckResult?)
        }
    }
}
