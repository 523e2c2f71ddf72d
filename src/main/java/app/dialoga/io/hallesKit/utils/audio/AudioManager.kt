/*
 * Contract for a call audio session, where speaker routing methods throw IllegalStateException
 * unless the session is started.
 */
package app.dialoga.io.hallesKit.utils.audio

interface AudioManager {

    fun isStarted(): Boolean

    @Throws(IllegalStateException::class)
    fun setEarPhoneSpeakerOn()

    @Throws(IllegalStateException::class)
    fun setHandsFreeSpeakerOn()

    fun setStarted(isStarted: Boolean)

    fun start()

    fun stop()

}
