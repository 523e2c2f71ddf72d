/*
 * Reasons a widget can be closed. @Keep stops code shrinking from removing or renaming the
 * constants.
 */
package trident.com.dialoga.apps.trident.external.widget

import androidx.annotation.Keep

@Keep
enum class WidgetCloseReason {
    UNKNOWN,
    ATTENDED,
    REMOTELY_CLOSED,
    LOCALLY_CLOSED,
    TRANSFERRED
}
