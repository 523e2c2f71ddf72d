/*
 * A zero-argument function that returns the MainMessagingFragment it was built with, the same
 * instance on every call.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import kotlin.jvm.internal.Lambda

class FragmentProvider26(private val fragment: MainMessagingFragment) : Lambda<MainMessagingFragment>(0), Function0<MainMessagingFragment> {
    override fun invoke(): MainMessagingFragment = fragment
}
