/*
 * Hosts a ThotAssistMemberFragment in the activity_thot_assist layout and hands it the MEMBER_ID
 * intent extra as a fragment argument under the same key.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.R

@AndroidEntryPoint
class ThotAssistMemberActivity : Hilt_ThotAssistMemberActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_thot_assist)

        // A missing extra becomes an empty string, so the fragment always receives a non-null id.
        val memberId = intent.getStringExtra(MEMBER_ID_PARAM).orEmpty()

        // Adding only on first creation prevents a second fragment after recreation, when the
        // fragment manager restores the earlier one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragmentContainer,
                    ThotAssistMemberFragment().apply {
                        arguments = Bundle().apply { putString(MEMBER_ID_PARAM, memberId) }
                    },
                    ThotAssistMemberFragment.TAG,
                )
                .commit()
        }
    }

    companion object {
        const val MEMBER_ID_PARAM = "MEMBER_ID"
    }
}
