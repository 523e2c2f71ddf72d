/*
 * Posts a MainMessagingTask for the position to the UI thread when attached.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

internal fun MainMessagingFragment.scrollToIndexEvent(position: Int){
    activity?.runOnUiThread(MainMessagingTask(position, this, 0))
}
