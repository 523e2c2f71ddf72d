/*
 * Carries a gender detected from a media source; isFinal marks a final result, and @JvmField
 * exposes source as a Java field.
 */
package trident.com.dialoga.apps.trident.pojos

import kotlin.jvm.JvmField

data class DetectedGenderEvent(
    @JvmField val source: MediaProcessEventSource,
    val gender: Gender,
    val isFinal: Boolean
) {
    override fun toString(): String {
        return "DetectedGenderEvent(source=$source, gender=$gender, isFinal=$isFinal)"
    }
}
