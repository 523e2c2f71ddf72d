package trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.R

/**
 * Hosts AddParticipantsToVideoCallFragment. The fragment closes by popping the back stack, so the
 * activity finishes once the stack is empty.
 */
@AndroidEntryPoint
class AddParticipantsToVideoCallActivity : Hilt_AddParticipantsToVideoCallActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_participants_to_video_call)
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) finish()
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.add_participants_to_video_call_container,
                    AddParticipantsToVideoCallFragment(),
                    AddParticipantsToVideoCallFragment.TAG
                )
                .addToBackStack(AddParticipantsToVideoCallFragment.TAG)
                .commit()
        }
    }
}
