/*
 * A back-press callback that beginFragmentChange attaches to a newly shown fragment view. It hides
 * MainFragment's sliding panel if expanded or anchored; otherwise it disables itself and pops the
 * given back stack or lets the activity handle back.
 */
package trident.com.dialoga.apps.trident.ui

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment

class BeginFragmentChangeBackCallback internal constructor(
    private val fragment: MainFragment,
    private val fragmentManager: FragmentManager,
    private val activity: FragmentActivity
) : OnBackPressedCallback(true) {

    // An open sliding panel is hidden first; only then does back leave the fragment.
    override fun handleOnBackPressed() {
        if (fragment.slidingUpPanel.panelState != PanelState.COLLAPSED && fragment.slidingUpPanel.panelState != PanelState.HIDDEN && fragment.slidingUpPanel.panelState != PanelState.DRAGGING) {
            fragment.slidingUpPanel.panelState = PanelState.HIDDEN
        } else {
            // Disabled first so the activity's back dispatch skips this callback instead of
            // calling it again.
            isEnabled = false
            if (this.fragmentManager.backStackEntryCount == 0) {
                this.activity.onBackPressed()
            } else {
                this.fragmentManager.popBackStack()
            }
        }
    }
}
