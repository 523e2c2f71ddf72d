/*
 * Fits MainWidgetMessagingFragment handlers to the (Any?) -> Any? shape. The fixed caseIndex picks
 * a handler, the argument is cast to the type that handler expects, and the handler's result is
 * returned. A mismatched argument throws ClassCastException. Only the nullable casts in cases 2,
 * 10 and 14 accept null, and cases 9, 12 and 13 ignore the argument entirely.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import trident.com.dialoga.apps.trident.domain.spellcheck.SpellCheckResult
import trident.com.dialoga.apps.trident.domain.spellcheck.StringRange
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.WidgetViewModelState
import trident.com.dialoga.apps.trident.utils.Event

/**
 * Single-argument callback that forwards to the fragment handler selected by [caseIndex].
 **/
class WidgetMessagingFragmentDispatcher(
    val fragment: MainWidgetMessagingFragment,
    val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(varg: Any?): Any? {
        // Any index above 14 or below 0 falls through to the image-preview branch, which takes the
        // argument before the fragment.
        return when (caseIndex) {
            0 -> {
                val text = varg as String
                // The text is applied on the UI thread. If the fragment has no activity,
                // runOnUiThread is never called, the text is dropped, and Unit is still returned.
                fragment.activity?.runOnUiThread { fragment.setInputText(text) }
                Unit
            }
            1 -> MainWidgetMessagingFragment.bindConversation(fragment, varg as WidgetConversation)
            2 -> MainWidgetMessagingFragment.setChipVisibility(fragment, varg as Boolean?)
            3 -> MainWidgetMessagingFragment.applySpellRange(fragment, varg as StringRange)
            4 -> MainWidgetMessagingFragment.applySpellCheckResult(
                fragment,
                varg as SpellCheckResult
            )
            5 -> MainWidgetMessagingFragment.updateActionsVisibility(
                fragment,
                varg as WidgetViewModelState
            )
            // This cast checks only that varg is a List, not its element types.
            6 -> MainWidgetMessagingFragment.updateMessageList(fragment, varg as List<*>)
            // Events of any payload type are accepted here, and the same holds for case 11.
            7 -> MainWidgetMessagingFragment.onCloseReasonEvent(fragment, varg as Event<*>)
            8 -> MainWidgetMessagingFragment.updateSendEnabled(
                fragment,
                varg as WidgetMessagesViewModelState
            )
            // No cast is made here, so any argument, including null, is accepted.
            9 -> MainWidgetMessagingFragment.scrollAndHideTyping(fragment)
            10 -> MainWidgetMessagingFragment.setRecordingVisibility(fragment, varg as Int?)
            11 -> MainWidgetMessagingFragment.scrollToLatestOnEvent(fragment, varg as Event<*>)
            12 -> MainWidgetMessagingFragment.showErrorToast(fragment)
            13 -> MainWidgetMessagingFragment.showTypingAnimation(fragment)
            14 -> MainWidgetMessagingFragment.applyTextColor(fragment, varg as Int?)
            else -> MainWidgetMessagingFragment.showImagePreview(varg as String, fragment)
        }
    }

}
