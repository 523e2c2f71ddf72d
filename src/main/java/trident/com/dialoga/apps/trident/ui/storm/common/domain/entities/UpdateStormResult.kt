package trident.com.dialoga.apps.trident.ui.storm.common.domain.entities

/**
 * States that the status of an operation or a storm can be in.
 */
sealed class UpdateStormResult {
    /**
     * Only two outcomes; unlike the preview call results, there is no unavailable case.
     */
    object Error: UpdateStormResult()
    object UpdateStormSuccess: UpdateStormResult()
}
