/*
 * Hosts the call-log assistant screen by reading a call uid from the launching intent and passing
 * it to a new ThotAssistCallFragment added to main_container.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.R

@AndroidEntryPoint
class ThotAssistCallActivity : Hilt_ThotAssistCallActivity() {

    companion object {
        const val EXTRA_CALL_UID = "CALL_UID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.thot_assistant_activity)

        // A missing intent or extra becomes an empty uid rather than null.
        val callUid = intent?.getStringExtra(EXTRA_CALL_UID) ?: ""

        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = ThotAssistCallFragment()
            fragment.arguments = Bundle().apply {
                putString("CALL_UID", callUid)
            }

            supportFragmentManager.beginTransaction()
                .add(R.id.main_container, fragment, ThotAssistCallFragment.TAG)
                .commit()
        }
    }
}
