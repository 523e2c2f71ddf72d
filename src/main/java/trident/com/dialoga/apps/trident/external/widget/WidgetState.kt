/*
 * States a widget conversation can be in; @Keep keeps the constants under code shrinking.
 */
package trident.com.dialoga.apps.trident.external.widget

import androidx.annotation.Keep

@Keep
enum class WidgetState {
    UNASSIGNED,
    UNASSIGNED_REOPENED,
    ACCEPTED,
    IN_TRANSFER,
    IN_TRANSFER_TO_USER,
    CLOSED,
}
