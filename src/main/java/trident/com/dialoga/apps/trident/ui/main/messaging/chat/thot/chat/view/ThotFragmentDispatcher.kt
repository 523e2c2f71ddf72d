/*
 * Each instance is fixed to one kind when built, so one function type can serve many observers.
 * Every call casts its argument to the type that kind's handler takes, and a value of another type
 * throws ClassCastException. Kinds 1 and 2 hop to the UI thread, while the rest run on the calling
 * thread.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import trident.com.dialoga.apps.trident.domain.spellcheck.SpellCheckResult
import trident.com.dialoga.apps.trident.domain.spellcheck.StringRange
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessagingEditTextState

// Routes observed values to the matching ThotMessagingFragment handler, selected by kind.
class ThotFragmentDispatcher(val self: ThotMessagingFragment, val kind: Int) :
    (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> self.setActionModeTitle(p1 as String)
        // If the fragment is detached, activity is null and the text is dropped without being
        // posted.
        1 -> {
            val text = p1 as String
            self.activity?.runOnUiThread(ThotStringRunnable(self, text, 0))
            Unit
        }
        2 -> {
            val text = p1 as String
            self.activity?.runOnUiThread(ThotStringRunnable(self, text, 1))
            Unit
        }
        3 -> self.showImagePreview(p1 as String)
        4 -> self.updateInputState(p1 as MessagingEditTextState)
        5 -> self.setScrollButtonVisible(p1 as Boolean)
        6 -> self.setSuggestionText(p1 as StringRange)
        7 -> self.applySpellCheckResult(p1 as SpellCheckResult)
        8 -> self.updateTypingIndicator(p1 as Boolean)
        9 -> self.updateMessageList(p1 as List<RecyclerViewAdapterCellController>)
        else -> self.resetTypingState()
    }
}
