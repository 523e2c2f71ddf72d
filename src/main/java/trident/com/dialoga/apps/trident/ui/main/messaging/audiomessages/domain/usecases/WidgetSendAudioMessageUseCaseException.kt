/*
 * Holds the same single EmptyFile error as SendAudioMessageUseCaseException, but in a separate
 * sealed type, so catching one never catches the other.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases

sealed class WidgetSendAudioMessageUseCaseException(message: String) : Exception(message) {

    object EmptyFile : WidgetSendAudioMessageUseCaseException("Empty file")

}
