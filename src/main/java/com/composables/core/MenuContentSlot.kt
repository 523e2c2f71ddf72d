/*
 * Declares an internal composable with no parameters, visible only inside this module.
 */
package com.composables.core

import androidx.compose.runtime.Composable

@Composable internal fun MenuContentSlot() {
    TODO()
}
