/*
 * Hosts the assistant screen for an external conversation. It reads the conversation id from the
 * launching intent and hands it, under the same key, to a new fragment attached to the layout's
 * frame container.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalconversation

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.R

@AndroidEntryPoint
class ThotAssistExternalConversationActivity : Hilt_ThotAssistExternalConversationActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_thot_assist)
        // A missing extra becomes an empty string, so the fragment always receives a non-null id
        // argument.
        val conversationId = intent.getStringExtra(CONVERSATION_ID) ?: ""
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // existing fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = ThotAssistExternalConversationFragment().apply {
                arguments = Bundle().apply {
                    putString(CONVERSATION_ID, conversationId)
                }
            }

            supportFragmentManager
                .beginTransaction()
                .add(R.id.frameLayout, fragment,ThotAssistExternalConversationFragment.TAG)
                .commit()
        }
    }

    companion object {
        const val CONVERSATION_ID = "CONVERSATION_ID"
    }
}
