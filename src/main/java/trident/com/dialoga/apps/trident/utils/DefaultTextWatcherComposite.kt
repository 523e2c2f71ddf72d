/*
 * Fans each TextWatcher callback out to a fixed list of DefaultTextWatcher observers, calling them
 * in list order with the same arguments. One watcher registered on a field can therefore drive
 * several, and an empty list makes every callback a no-op.
 */
package trident.com.dialoga.apps.trident.utils

import android.text.Editable
import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher

internal class DefaultTextWatcherComposite(private val observers: List<DefaultTextWatcher>) : DefaultTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        observers.forEach { it.afterTextChanged(s) }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        observers.forEach { it.beforeTextChanged(s, start, count, after) }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        observers.forEach { it.onTextChanged(s, start, before, count) }
    }

}
