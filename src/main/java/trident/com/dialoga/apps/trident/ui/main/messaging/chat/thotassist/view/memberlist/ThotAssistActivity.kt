/*
 * Hosts the assistant screen by setting the layout and, on first creation only, adding a
 * ThotAssistFragment to the landing container under its tag.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist

import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import trident.com.dialoga.apps.trident.R

@AndroidEntryPoint
class ThotAssistActivity : Hilt_ThotAssistActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_thot_assist)

        // On recreation the fragment manager restores the existing fragment, so adding again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = ThotAssistFragment()

            supportFragmentManager.beginTransaction()
                .add(
                    R.id.thot_assist_landing_container_view,
                    fragment,
                    ThotAssistFragment.TAG
                )
                .commit()
        }
    }
}
