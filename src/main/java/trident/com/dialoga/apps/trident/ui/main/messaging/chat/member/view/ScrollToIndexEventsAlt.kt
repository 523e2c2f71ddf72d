/*
 * Same as scrollToIndexEvent, but passes 1 instead of 0 to MainMessagingTask.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

internal fun MainMessagingFragment.scrollToIndexEventAlt(position: Int){
    activity?.runOnUiThread(MainMessagingTask(position, this, 1))
}
