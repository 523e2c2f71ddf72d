package trident.com.dialoga.apps.trident.utils

import javax.inject.Inject
import trident.com.dialoga.apps.trident.logger.LoggerApi

/**
 * Holds only the logger. The nested interface and companion declare no members.
 */
class SoundUtils @Inject constructor(private val loggerApi: LoggerApi) {

    interface SoundUtilsAsync

    // No sound is played through this class, so stopping or pausing has nothing to act on.
    fun stopRingtone() {}
    fun pause() {}

    companion object
}
