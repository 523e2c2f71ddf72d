/*
 * Routes clicks in the privacy policy dialog by the action code fixed at construction:
 * ACTION_READ_MORE opens the policy link through an ACTION_VIEW intent, and any other code, not
 * only ACTION_ACCEPT, accepts the policy via PrivacyPolicyDialog.accept.
 */
package trident.com.dialoga.apps.trident.ui.login.privacy

import android.content.Intent
import android.net.Uri
import android.view.View
import trident.com.dialoga.apps.trident.R

class DialogButtonListener(
    val dialog: PrivacyPolicyDialog,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        when (action) {
            ACTION_READ_MORE -> {
                val url = dialog.getString(R.string.privacy_policy_link)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                dialog.startActivity(intent)
            }
            else -> {
                PrivacyPolicyDialog.accept(dialog)
            }
        }
    }

    companion object {
        const val ACTION_READ_MORE = 0
        const val ACTION_ACCEPT = 1
    }
}
