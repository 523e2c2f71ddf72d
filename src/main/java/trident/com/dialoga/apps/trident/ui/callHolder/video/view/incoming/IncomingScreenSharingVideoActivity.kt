/*
 * Hosts the incoming screen-sharing video fragment in an activity whose layout comes from view
 * binding. The activity finishes when the fragment calls its listener. On first creation it adds
 * the fragment under its TAG. After recreation the fragment manager restores the fragment as a new
 * instance without the listener lambda. The activity then finds it by TAG and sets the listener
 * again.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.ActivityIncomingVideoconferenceBinding

@AndroidEntryPoint
class IncomingScreenSharingVideoActivity: Hilt_IncomingScreenSharingVideoActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityIncomingVideoconferenceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A null state means first creation. Adding the fragment again on recreation would put a
        // duplicate on top of the restored one.
        if (savedInstanceState == null) {

            val fragment = IncomingScreenSharingVideoFragment()

            // Set before the commit, so the fragment has the listener by the time it is attached.
            fragment.listener = { finish() }

            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.incoming_video_call_fragment, fragment, IncomingScreenSharingVideoFragment.TAG)
            transaction.commit()
        } else {
            (supportFragmentManager.findFragmentByTag(IncomingScreenSharingVideoFragment.TAG)
                    as? IncomingScreenSharingVideoFragment)?.listener = { finish() }
        }
    }

}
