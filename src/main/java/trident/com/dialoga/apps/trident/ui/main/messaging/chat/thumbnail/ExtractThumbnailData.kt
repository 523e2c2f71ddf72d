/*
 * Declares a class with no fields, constructor parameters or methods, so its instances carry no
 * state.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thumbnail

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ExtractThumbnailData {
}
