/*
 * Two widget message kinds, text and file; @Keep stops shrinking from renaming them.
 */
package trident.com.dialoga.apps.trident.external.widget

import androidx.annotation.Keep

@Keep
enum class WidgetMessageType {
    TEXT,
    FILE
}
