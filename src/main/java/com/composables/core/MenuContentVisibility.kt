/*
 * Declares a composable on AnimatedVisibilityScope, so it can only be called inside
 * AnimatedVisibility content.
 */
package com.composables.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

@Composable fun AnimatedVisibilityScope.MenuContentVisibility() {
    TODO()
}
