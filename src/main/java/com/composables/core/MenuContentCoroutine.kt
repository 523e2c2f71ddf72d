/*
 * Declares a suspending CoroutineScope extension for menu content work.
 */
package com.composables.core

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.menuContentCoroutine() {
    TODO()
}
