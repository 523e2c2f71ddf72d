/*
 * Routes single-value callbacks into MainExternalMessagingFragment. Each instance holds one
 * fragment and a fixed selector. Every invoke casts its argument to the type that the selector's
 * handler takes and then forwards it. Most selectors call a static helper on
 * MainExternalMessagingFragment and return its result, while selectors 20 and 22 do their work
 * inline on the UI thread and return Unit. One class therefore stands in for many separate
 * lambdas, so the selector chosen at construction must match the value type the caller passes.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import trident.com.dialoga.apps.trident.domain.spellcheck.SpellCheckResult
import trident.com.dialoga.apps.trident.domain.spellcheck.StringRange

/** Single-argument fragment callback; [selector] picks which handler runs. */
class ExternalMessagingCallback(
    val fragment: MainExternalMessagingFragment,
    val selector: Int,
) : (Any?) -> Any? {
    /**
     * Each cast runs before its handler, so a value of the wrong type, or null cast to a non-null
     * type, throws and no handler runs; otherwise the result is whatever the chosen helper
     * returns.
     */
    override fun invoke(p1: Any?): Any? {
        // Selectors are matched exactly, and any number not listed, including negatives or
        // anything above 22, falls through to setLoadingVisibility in the else branch.
        when (selector) {
            0 -> return MainExternalMessagingFragment.setInputHint(fragment, p1 as StringRange)
            1 -> return MainExternalMessagingFragment.onSpellCheckResult(
                fragment,
                p1 as SpellCheckResult
            )

            // Selectors 2, 13, 18 and 19 expect an Int, which is passed through unchanged to their
            // helper.
            2 -> return MainExternalMessagingFragment.setPanelVisibility(fragment, p1 as Int)
            3 -> return MainExternalMessagingFragment.setEmojiButtonEnabled(fragment, p1 as Boolean)
            4 -> return MainExternalMessagingFragment.setSendLabelEnabled(fragment, p1 as Boolean)
            5 -> return MainExternalMessagingFragment.setConversationTitle(fragment, p1 as String)
            6 -> return MainExternalMessagingFragment.setConversationTitleColor(
                fragment,
                p1 as Int
            )

            7 -> return MainExternalMessagingFragment.showVideoPlayer(fragment, p1 as String)
            8 -> return MainExternalMessagingFragment.openLocationInMaps(fragment, p1 as Uri)
            9 -> return MainExternalMessagingFragment.openUriInViewer(fragment, p1 as Uri)
            10 -> return MainExternalMessagingFragment.showImagePreview(fragment, p1 as String)
            11 -> return MainExternalMessagingFragment.onMessagesUpdated(fragment, p1 as List<*>)
            12 -> return MainExternalMessagingFragment.setPrimaryButtonEnabled(
                fragment,
                p1 as Boolean
            )

            13 -> return MainExternalMessagingFragment.setSearchVisibility(fragment, p1 as Int)
            // Selectors 14 and 15 cast to Float, so a boxed Int such as 1 fails the cast and
            // callers must pass 1f.
            14 -> return MainExternalMessagingFragment.setBackButtonAlpha(fragment, p1 as Float)
            15 -> return MainExternalMessagingFragment.setToolbarButtonAlpha(fragment, p1 as Float)
            16 -> return MainExternalMessagingFragment.setSecondaryButtonEnabled(
                fragment,
                p1 as Boolean
            )

            17 -> return MainExternalMessagingFragment.setToolbarButtonEnabled(
                fragment,
                p1 as Boolean
            )

            18 -> return MainExternalMessagingFragment.setBackButtonVisibility(fragment, p1 as Int)
            19 -> return MainExternalMessagingFragment.setAttachmentVisibility(fragment, p1 as Int)
            // Only true has an effect: it posts FragmentActionRunnable with code 2 to the
            // fragment's view, so the action runs later from the UI message queue. False, or a
            // fragment whose view is null, does nothing.
            20 -> {
                val visible: Boolean = p1 as Boolean
                if (visible) {
                    val view: View? = fragment.view
                    if (view != null) {
                        view.post(
                            FragmentActionRunnable(
                                fragment,
                                2
                            )
                        )
                    }
                }
                return Unit
            }

            21 -> return MainExternalMessagingFragment.setInputEnabled(fragment, p1 as Boolean)
            22 -> {
                val text = p1 as String
                val activity: FragmentActivity? = fragment.getActivity()
                if (activity != null) {
                    // runOnUiThread runs the update at once when already on the UI thread and
                    // queues it otherwise; when the fragment has no activity, the text is dropped.
                    activity.runOnUiThread { fragment.setInputText(text) }
                }
                return Unit
            }

            else -> return MainExternalMessagingFragment.setLoadingVisibility(fragment, p1 as Boolean)
        }
    }
}
