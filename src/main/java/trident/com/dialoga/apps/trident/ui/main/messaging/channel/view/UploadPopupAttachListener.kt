/*
 * Listens for fragments attached to a FragmentManager. When the attached fragment carries the
 * upload-file popup's tag, it registers the channel fragment as that popup's listener for both
 * external file selection and message scheduling.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadFilePopupFragment

class UploadPopupAttachListener(
    val fragment: MainChannelMessagingFragment
) : FragmentOnAttachListener {
    override fun onAttachFragment(manager: FragmentManager, popupFragment: Fragment) {
        if (UploadFilePopupFragment.TAG == popupFragment.tag) {
            val uploadFragment = popupFragment as UploadFilePopupFragment
            uploadFragment.setExternalFileSelectionListener(fragment)
            uploadFragment.setMessageSchedulerSelectionListener(fragment)
        }
    }
}
