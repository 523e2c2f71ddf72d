/*
 * Declares an empty composable lambda that emits no UI when invoked.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.transcriptions

import androidx.compose.runtime.Composable

private val emptyContent: @Composable () -> Unit = {}
