/*
 * Declares an empty response type with no fields or behaviour.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

class UpdateStormErrorResultResponse
