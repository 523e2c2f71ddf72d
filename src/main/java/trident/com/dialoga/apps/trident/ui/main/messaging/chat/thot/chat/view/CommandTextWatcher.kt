/*
 * Each edit passes the whole text as the commands query and shows the command list only for
 * slash-prefixed text without spaces, so "/he" shows it and "/he x" hides it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher

internal class CommandTextWatcher(val fragment: ThotMessagingFragment): DefaultTextWatcher() {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val cvm = getCommandsViewModel(fragment)
        cvm.updateQuery(s.toString())

        if (s.toString().startsWith("/") && !s.contains(" ")) {
            showThotCommands(fragment)

        } else {
            hideThotCommands(fragment)
        }
    }
}
