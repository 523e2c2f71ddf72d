/*
 * A zero-argument factory supplier that never yields a factory, because each call to invoke throws
 * a NullPointerException with no message.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ThrowingProvider30 protected constructor() : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = throw NullPointerException()
}
