/*
 * Opens the external messaging screen. It reads the conversation id from the launching intent and
 * passes it as an argument to a MainExternalMessagingFragment added to the activity's container.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.R

@AndroidEntryPoint
class MainExternalMessagingActivity : Hilt_MainExternalMessagingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_external)

        // If the extra is missing, the id becomes an empty string, so the fragment always gets a
        // non-null "externalConvId".
        val convId = intent.getStringExtra("externalConvId").orEmpty()

        // The fragment is only added on first creation. After recreation the fragment manager
        // restores the earlier fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {

            val fragment = MainExternalMessagingFragment().apply {
                arguments = Bundle().apply {
                    putString("externalConvId", convId)
                }
            }

            supportFragmentManager.run {
                beginTransaction().run {
                    add(R.id.external_container, fragment, MainExternalMessagingFragment.LOG_TAG)
                    commit()
                }
            }
        }
    }
}
