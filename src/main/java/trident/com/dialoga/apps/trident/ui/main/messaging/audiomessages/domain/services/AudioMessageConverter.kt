package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.services

import java.io.File

/**
 * Callers check the returned Result. WidgetSendAudioMessageUseCase logs and rethrows the exception
 * of a failed Result.
 */
interface AudioMessageConverter {

    /**
     * Converts a received audio file to a expected file
     */
    fun convert(file: File): Result<File>

}
