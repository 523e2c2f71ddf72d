package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming

/**
 * Does nothing when the fragment is not attached to an activity.
 */
internal fun IncomingVideoFragment.finishHostActivity() {
    activity?.finish()
}
