/*
 * Sealed error type for sending audio messages. EmptyFile is one shared object instance.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases

sealed class SendAudioMessageUseCaseException(message: String) : Exception(message) {

    object EmptyFile : SendAudioMessageUseCaseException("Empty file")

}
