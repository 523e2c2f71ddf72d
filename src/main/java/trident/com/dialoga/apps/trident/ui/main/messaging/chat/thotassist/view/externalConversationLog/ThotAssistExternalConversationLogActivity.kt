/*
 * Hosts the external conversation log screen by setting the activity layout and placing a log
 * fragment in it, passing on the "CONV_ID" extra from the launching intent, or an empty string
 * when that extra is absent.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.R

@AndroidEntryPoint
class ThotAssistExternalConversationLogActivity : Hilt_ThotAssistExternalConversationLogActivity() {
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.thot_assist_external_conversation_log_activity)
        val convId = this.getIntent()?.getStringExtra("CONV_ID") ?: ""
        // Only on first creation: after recreation the fragment manager restores the earlier
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = ThotAssistExternalConversationLogFragment().apply {
                this.setArguments(Bundle().apply { this.putString("CONV_ID", convId) })
            }
            this.getSupportFragmentManager().beginTransaction().add(R.id.view_thot_assist_external_conversation_log, fragment, ThotAssistExternalConversationLogFragment.TAG).commit()
        }
    }

    companion object
}
