/*
 * Posts a MainMessagingUiTask to the UI thread; does nothing when detached.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

internal fun MainMessagingFragment.scrollToBottom(){
    activity?.runOnUiThread(MainMessagingUiTask(1, this))
}
