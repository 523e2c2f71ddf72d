/*
 * Adapts one fragment operation, fixed by callbackType at construction, to the (Any?) -> Any?
 * function type so it can be passed where an untyped callback is expected. Each invoke casts data
 * to the type that operation needs and forwards it with the stored fragment. The text and list
 * cases instead post a runnable to the hosting activity's UI thread.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import trident.com.dialoga.apps.trident.domain.spellcheck.SpellCheckResult
import trident.com.dialoga.apps.trident.domain.spellcheck.StringRange
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessagingEditTextState

/**
 * UI callback dispatcher for MainMessagingFragment.
 *
 * The callbackType parameter determines which UI operation to execute:
 * 0 - setTitleText
 * 1 - updateContactTypeface
 * 2 - updateInputState
 * 3 - runs a text action on the UI thread
 * 4 - setSearchButtonVisibility
 * 5 - setSpellRangeText
 * 6 - applySpellCheckResult
 * 7 - setActionModeTitle
 * 8 - updateMessageList
 * 9 - refreshMessage
 * 10 - setActionBarStatusVisibility
 * 11 - showImagePreview
 * any other - runs a list action on the UI thread
 */
class FragmentCallbackDispatcher(
    private val callbackType: Int,
    private val fragment: MainMessagingFragment
) : (Any?) -> Any? {

    /**
     * Returns whatever the chosen helper returns, or Unit for the posted cases. Data of the wrong
     * type, or null cast to a non-null type, throws rather than being ignored.
     */
    override fun invoke(data: Any?): Any? {
        return when (callbackType) {
            0 -> MainMessagingFragment.setTitleText(fragment, data as String)
            1 -> MainMessagingFragment.updateContactTypeface(fragment, data as ContactType)
            2 -> MainMessagingFragment.updateInputState(fragment, data as MessagingEditTextState)
            3 -> {
                val text = data as String
                // When the fragment is not attached, activity is null, so nothing is posted and
                // Unit is still returned.
                fragment.activity?.runOnUiThread(FragmentTextRunnable(fragment, text, 0))
                Unit
            }
            4 -> MainMessagingFragment.setSearchButtonVisibility(fragment, data as Boolean)
            5 -> MainMessagingFragment.setSpellRangeText(fragment, data as StringRange)
            6 -> MainMessagingFragment.applySpellCheckResult(fragment, data as SpellCheckResult)
            7 -> MainMessagingFragment.setActionModeTitle(fragment, data as String)
            // Unlike the other helpers, this one takes the list first and the fragment second.
            8 -> MainMessagingFragment.updateMessageList(data as List<*>, fragment)
            // data is ignored here, so any value, including null, is accepted.
            9 -> MainMessagingFragment.refreshMessage(fragment)
            10 -> MainMessagingFragment.setActionBarStatusVisibility(fragment, data as Boolean)
            11 -> MainMessagingFragment.showImagePreview(fragment, data as String)
            else -> {
                val list = data as List<*>
                fragment.activity?.runOnUiThread(FragmentListRunnable(list, fragment, 5))
                Unit
            }
        }
    }
}
