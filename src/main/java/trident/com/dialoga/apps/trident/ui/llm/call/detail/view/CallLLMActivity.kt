/*
 * Hosts the call dialog by taking the call UID from the launching intent, passing it under the
 * same "CALL_UID" key to a new CallLLMDialogFragment and adding that fragment into the activity
 * layout.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.R

/**
 * The activity that shows the [CallLLMDialogFragment] as dialog
 *
 */

@AndroidEntryPoint
class CallLLMActivity: Hilt_CallLLMActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call_llm)

        val callUID = intent.getStringExtra("CALL_UID")?: ""
        // Adding only on first creation stops a duplicate dialog, because the fragment manager
        // restores the existing fragment after recreation.
        if (savedInstanceState == null) {
            val fragment = CallLLMDialogFragment().apply {
                arguments = Bundle().apply { putString("CALL_UID", callUID) }
            }
            supportFragmentManager.beginTransaction()
                .add(R.id.call_llm_activity_constraint_layout, fragment, CallLLMDialogFragment.TAG).commit()
        }
    }

}
