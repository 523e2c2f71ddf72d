package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadFileWithShortcutsPopupFragment

/** Hooks the fragment up as listener of the upload popup once it is attached. */
class UploadPopupAttachListener(val fragment: MainExternalMessagingFragment) : FragmentOnAttachListener {
    /**
     * This runs for every child fragment attached to the manager. Only the child tagged with the
     * popup TAG is cast and given the fragment as listener; other children pass through.
     */
    override fun onAttachFragment(fragmentManager: FragmentManager, attached: Fragment) {
        if (UploadFileWithShortcutsPopupFragment.TAG == attached.tag) {
            (attached as UploadFileWithShortcutsPopupFragment).listener = fragment
        }
    }
}
