package trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation

/**
 * Transport for the four translation events. SocketSimultaneousTranslationGateway emits each one
 * as JSON on the translation socket event.
 */
interface SimultaneousTranslationGateway {

    public fun sendInit(data : SimultaneousTranslationInit)
    public fun sendPause(data : SimultaneousTranslationPause)
    public fun sendChange(data: SimultaneousTranslationChange)
    public fun sendResume(data : SimultaneousTranslationResume)

}
