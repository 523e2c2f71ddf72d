/*
 * Outcomes of declining a storm preview call, with the same three cases as the answer result.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.domain.entities

sealed class DeclineStormPreviewCallResult {
    object DeclineStormPreviewSuccess: DeclineStormPreviewCallResult()
    object Error: DeclineStormPreviewCallResult()
    object UnavailableStormPreview: DeclineStormPreviewCallResult()
}
