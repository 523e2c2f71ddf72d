/*
 * Hosts the widget log screen: it reads the WIDGET_ID extra, using an empty string when absent,
 * and on first creation places a ThotAssistWidgetLogFragment carrying that id in the container
 * view.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.R

@AndroidEntryPoint
class ThotAssistWidgetLogActivity : Hilt_ThotAssistWidgetLogActivity() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.dialoga_native_activity)
        val stringExtra = intent.getStringExtra("WIDGET_ID") ?: ""
        // A non-null bundle means recreation, where the fragment manager restores the earlier
        // fragment itself; adding again would create a duplicate.
        if (bundle == null) {
            val fragment: Fragment = ThotAssistWidgetLogFragment()
            val arguments = Bundle()
            arguments.putString("WIDGET_ID", stringExtra)
            fragment.arguments = arguments
            val transaction: FragmentTransaction = getSupportFragmentManager().beginTransaction()
            val id: Int = R.id.container
            transaction.add(id, fragment, ThotAssistWidgetLogFragment.TAG)
            transaction.commit()
        }
    }

    companion object
}
