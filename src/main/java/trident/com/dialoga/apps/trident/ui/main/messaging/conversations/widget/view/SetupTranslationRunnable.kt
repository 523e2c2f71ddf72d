/*
 * Applies one translation code to the reply-language spinner and must run on the UI thread.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

class SetupTranslationRunnable(
    private val code: String?,
    private val fragment: MainWidgetMessagingFragment
) : Runnable {

    override fun run() {
        // A null code or the literal "NONE" resets the spinner to position 0. Any other value is
        // resolved by selectLanguageFromString.
        if (code == null || code == "NONE") {
            fragment.binding.textReplySpinner.setSelection(0)
        } else {
            selectLanguageFromString(code, fragment)
        }
    }
}
