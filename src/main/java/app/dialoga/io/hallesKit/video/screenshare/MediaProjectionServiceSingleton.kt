package app.dialoga.io.hallesKit.video.screenshare

/**
 * Shares the live MediaProjectionService and its start callback across the app; both stay null
 * until set.
 */
object MediaProjectionServiceSingleton {
    var service: MediaProjectionService? = null
    var onServiceStarted: (() -> Unit)? = null
}
