/*
 * Produces one of several values for ThotAssistWidgetFragment depending on kind: 0 gives the
 * WIDGET_ID argument, 1 the fragment's own view model, 2 an internal share list view model built
 * with all three configuration flags false, and 3 or any other number finishes the host activity
 * and returns Unit.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widget

import android.app.Activity
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListConfiguration
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel

// Shared supplier for the fragment's lazy values and callbacks; kind picks which one it produces.
class ThotAssistWidgetSupplier(
    val fragment: ThotAssistWidgetFragment,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // Absent arguments and a missing key both fall back to an empty string, never null.
        0 -> fragment.getArguments()?.getString("WIDGET_ID") ?: ""
        1 -> fragment.provideThotAssistWidgetViewModel()
        2 -> {
            InternalShareListViewModel.provideInternalShareListViewModel(
                fragment.internalShareListFactory,
                InternalShareListConfiguration(
                    false,
                    false,
                    false
                )
            )
        }
        3 -> {
            var activity: Activity? = fragment.getActivity()
            if (activity != null) {
                activity.finish()
            }
            Unit
        }
        else -> {
            val activity2 = fragment.getActivity()
            if (activity2 != null) {
                activity2.finish()
            }
            Unit
        }
    }
}
