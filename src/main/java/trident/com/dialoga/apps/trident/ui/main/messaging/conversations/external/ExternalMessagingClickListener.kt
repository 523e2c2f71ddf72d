/*
 * Dispatches clicks on views of MainExternalMessagingFragment to one action, chosen by the
 * selector fixed at construction, so a single listener class serves many buttons. Most selectors
 * delegate to static helpers on the fragment. Selector 0 builds an alert dialog, 2 opens the
 * upload popup and 7 forwards a back press. Any selector other than 0 to 8 resets the spell-check
 * flag.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import trident.com.dialoga.apps.trident.ui.common.popups.PopupFragment
import trident.com.dialoga.apps.trident.ui.common.popups.toPixels
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadFileWithShortcutsPopupFragment

/** Click handler for the fragment's views; [selector] picks which action runs. */
class ExternalMessagingClickListener(
    val fragment: MainExternalMessagingFragment,
    val selector: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (selector) {
            // requireActivity throws if the fragment is not attached. The positive button hands
            // off to DialogClickListener, while the negative button has no listener and only
            // dismisses the dialog.
            0 -> {
                val builder: AlertDialog.Builder = AlertDialog.Builder(fragment.requireActivity())
                builder.setTitle(2131952279)
                builder.setMessage(2131952278)
                builder.setPositiveButton(
                    2131953123,
                    DialogClickListener(fragment)
                ).setNegativeButton(2131952691, null).create().show()
            }

            1 -> MainExternalMessagingFragment.showSearchDialog(fragment)
            2 -> {
                // The attach listener is added before showPopup so it is already registered when
                // the popup fragment attaches and can set this fragment as the popup's listener.
                fragment.childFragmentManager
                    .addFragmentOnAttachListener(UploadPopupAttachListener(fragment))
                // view!! throws if onClick receives a null view. The y offset is the negated sum
                // of toPixels(200) and the view height, so 400 and a 48 px view give -448.
                val popupFragment: PopupFragment = UploadFileWithShortcutsPopupFragment()
                // Show the popup above the anchor view
                popupFragment.showPopup(
                    view!!.id,
                    -toPixels(view.context, 200.0f) - view.height,
                    fragment.childFragmentManager,
                    UploadFileWithShortcutsPopupFragment.TAG
                )
            }

            3 -> MainExternalMessagingFragment.onInputTextChanged(fragment)
            4 -> MainExternalMessagingFragment.refreshMessages(fragment)
            // Send is the only delegated action that also receives the clicked view.
            5 -> MainExternalMessagingFragment.onSendClicked(fragment, view)
            6 -> MainExternalMessagingFragment.onUnderlineSpanTapped(fragment)
            7 -> {
                val activity: FragmentActivity? = fragment.getActivity()
                if (activity != null) {
                    // The back press is forwarded only while an activity is attached; otherwise
                    // the click is ignored.
                    activity.onBackPressed()
                }
            }

            8 -> MainExternalMessagingFragment.applySpellCheckSuggestion(fragment)
            else -> MainExternalMessagingFragment.resetSpellCheckFlag(fragment)
        }
    }
}
