/*
 * Gives fragments a coroutine scope tied to the view lifecycle, so its work is cancelled when the
 * view is destroyed.
 */
package trident.com.dialoga.apps.trident.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope

val Fragment.viewLifecycleScope: LifecycleCoroutineScope
    get() = viewLifecycleOwner.lifecycle.coroutineScope
