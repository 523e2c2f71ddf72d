/*
 * Gives TextWatcher empty bodies for all three callbacks, so subclasses override only the ones
 * they need.
 */
package trident.com.dialoga.apps.trident.ui.common.utils

import android.text.Editable
import android.text.TextWatcher

internal abstract class DefaultTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // default. Do nothing
    }

    /**
     * Unlike the other two callbacks, s is declared non-null here, and overrides must keep that
     * signature.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // default. Do nothing
    }

    override fun afterTextChanged(editable: Editable?) {
        // default. Do nothing
    }
}
