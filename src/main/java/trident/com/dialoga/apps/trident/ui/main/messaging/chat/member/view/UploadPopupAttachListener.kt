/*
 * Watches fragments attached to a FragmentManager and configures the upload popup when it appears.
 * It registers the owning MainMessagingFragment as both the popup's external file selection
 * listener and its message scheduler selection listener.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadFilePopupFragment

/**
 * Configures [UploadFilePopupFragment] when it is attached.
 */
class UploadPopupAttachListener(
        private val fragment: MainMessagingFragment
) : FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        if (UploadFilePopupFragment.TAG == fragment.tag) {
            // Inside this block the parameter fragment is the popup, while this.fragment is the
            // MainMessagingFragment the listener holds.
            fragment as UploadFilePopupFragment
            fragment.setExternalFileSelectionListener(this.fragment)
            fragment.setMessageSchedulerSelectionListener(this.fragment)
        }
    }
}
