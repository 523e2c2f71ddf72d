/*
 * Hosts the widget screen. It reads the WIDGET_ID extra, defaulting to an empty string, and hands
 * it under the same key to a new ThotAssistWidgetFragment in the container frame.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widget

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.R

@AndroidEntryPoint
class ThotAssistWidgetActivity : Hilt_ThotAssistWidgetActivity() {
    companion object{
        const val WIDGET_ID = "WIDGET_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_general)
        val remoteUserId = intent.getStringExtra(WIDGET_ID)?:""

        // Only on first creation; on recreation the fragment manager restores the existing
        // fragment, so adding another would duplicate it.
        if (savedInstanceState == null) {
            val widgetFragment = ThotAssistWidgetFragment()
            widgetFragment.arguments = Bundle().apply { putString(WIDGET_ID, remoteUserId) }
            supportFragmentManager.beginTransaction()
                .add(R.id.container_frame_layout, widgetFragment, ThotAssistWidgetFragment.tag)
                .commit()
        }

    }
}
