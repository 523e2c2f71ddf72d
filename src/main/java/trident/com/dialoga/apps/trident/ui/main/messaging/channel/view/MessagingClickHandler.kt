/*
 * One listener class serves many views by mapping an integer kind to one fragment action. Kind 0
 * opens the upload popup, kinds 1 to 7 call back navigation or a fragment handler, and any other
 * value cancels an edit.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import android.view.View
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadFilePopupFragment

/** Click listener that runs the fragment action selected by [kind]. */
class MessagingClickHandler(
    val fragment: MainChannelMessagingFragment,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Registered on the same child manager the popup is shown with, and before show,
                // so it is in place when the popup attaches.
                fragment.childFragmentManager.addFragmentOnAttachListener(UploadPopupAttachListener(fragment))
                // With no anchor view, the listener is still added, but no popup is shown.
                if (view != null) {
                    val popup = UploadFilePopupFragment()
                    val childFragmentManager = fragment.childFragmentManager
                    popup.show(view, childFragmentManager, UploadFilePopupFragment.TAG)
                }
            }
            1 -> fragment.requireActivity().onBackPressed()
            2 -> fragment.onSendClicked()
            3 -> fragment.onScrollToBottomClicked()
            // Kind 4 is the only one that passes the clicked view on, and that view may be null.
            4 -> fragment.onMoreOptionsClicked(view)
            5 -> fragment.onCancelReplyClicked()
            6 -> fragment.onHeaderClicked()
            7 -> fragment.onSpellCheckClicked()
            else -> fragment.onCancelEditClicked()
        }
    }
}
