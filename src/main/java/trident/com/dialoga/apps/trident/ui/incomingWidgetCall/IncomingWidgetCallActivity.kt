/*
 * Shows an incoming widget call. A ParcelableWidget from the intent's "bundle" extra goes to an
 * IncomingWidgetCallFragment added under TAG, and this activity is set as its listener, also after
 * recreation. Back presses and the app going to the background end the call through the fragment's
 * endCall. Launches from recent apps or without a widget finish at once, and destruction passes
 * false to enableRinger.
 */
package trident.com.dialoga.apps.trident.ui.incomingWidgetCall

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.MainActivity
import trident.com.dialoga.apps.trident.utils.PhoneUtils

@AndroidEntryPoint
class IncomingWidgetCallActivity : Hilt_IncomingWidgetCallActivity(R.layout.activity_incoming_widget_call), IncomingWidgetCallListener {

    @Inject
    lateinit var phoneUtils: PhoneUtils

    /**
     * Lazy so that the same instance is added in onCreate and removed in onDestroy, since
     * removeObserver only matches that instance.
     */
    private val backgroundStateObserver by lazy {
        IncomingWidgetBackgroundStateObserver()
    }

    companion object {
        private const val TAG = "IncomingWidgetCallActivity"

        /**
         * Ends the call only if the fragment found under TAG is an IncomingWidgetCallFragment;
         * otherwise nothing happens.
         */
        fun closeCallFragment(activity: IncomingWidgetCallActivity) {
            (activity.supportFragmentManager.findFragmentByTag(TAG) as? IncomingWidgetCallFragment)?.endCall()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        (supportFragmentManager.findFragmentByTag(TAG) as? IncomingWidgetCallFragment)?.endCall()

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launched again from the recent apps list: go to the main screen instead
        if (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
            startActivity(Intent(this, MainActivity::class.java))

            finish()

            return
        }

        if (savedInstanceState == null) {
            val widget = intent.getBundleExtra("bundle")?.getParcelable<ParcelableWidget?>("widget")

            if (widget != null) {
                // Registered before the add so the listener is already set when the new fragment
                // attaches, which precedes its own onCreate.
                supportFragmentManager.addFragmentOnAttachListener(FragmentOnAttachListener { _, fragment ->
                    (fragment as? IncomingWidgetCallFragment)?.listener = this
                })

                supportFragmentManager.beginTransaction().apply {
                    add(
                        R.id.incoming_call_container,
                        IncomingWidgetCallFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable("widget", widget)
                            }
                        },
                        TAG
                    )
                }.commit()
            } else {
                // Without a widget there is no call to show, so the activity closes.
                finish()
            }
        } else {
            // The restored fragment needs this activity as its listener again.
            (supportFragmentManager.findFragmentByTag(TAG) as? IncomingWidgetCallFragment)?.listener = this
        }

        // The process-wide onStop fires when the app as a whole leaves the foreground, not when
        // only this activity stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(backgroundStateObserver)
    }

    override fun onDestroy() {
        super.onDestroy()

        phoneUtils.enableRinger(false)

        ProcessLifecycleOwner.get().lifecycle.removeObserver(backgroundStateObserver)
    }

    inner class IncomingWidgetBackgroundStateObserver : DefaultLifecycleObserver {

        /**
         * Ends the call while the fragment is still attached, then closes the activity.
         */
        override fun onStop(owner: LifecycleOwner) {
            closeCallFragment(this@IncomingWidgetCallActivity)
            finish()
        }
    }
}
