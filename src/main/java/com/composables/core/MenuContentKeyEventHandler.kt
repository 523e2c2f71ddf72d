/*
 * Works as a key-event callback. It takes keyEvent.b(), whose getKeyCode() supplies the key code.
 * For events whose type equals KeyEventType.a(), it compares that key code with Key.c() through
 * Key.p.
 */
package com.composables.core

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.KeyEvent_androidKt
import androidx.compose.ui.input.key.Key_androidKt

private class MenuContentKeyEventHandler : (androidx.compose.ui.input.key.KeyEvent) -> Boolean {

    override fun invoke(keyEvent: androidx.compose.ui.input.key.KeyEvent): Boolean {
        val event = keyEvent.b()

        val type = KeyEvent_androidKt.b(event)
        if (type == KeyEventType.a()) {
            Key.p(Key_androidKt.a(event.getKeyCode()), Key.c())
            TODO()
        }

        // Returning false reports the event as not consumed.
        return false
    }
}
