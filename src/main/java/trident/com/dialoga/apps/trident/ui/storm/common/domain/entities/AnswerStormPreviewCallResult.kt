/*
 * Outcomes of answering a storm preview call; because the class is sealed, a when over it can
 * cover every case.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.domain.entities

sealed class AnswerStormPreviewCallResult {
    object AnswerStormCallSuccess : AnswerStormPreviewCallResult()

    object Error : AnswerStormPreviewCallResult()

    object UnavailableStormPreview : AnswerStormPreviewCallResult()
}
