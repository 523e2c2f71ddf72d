package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import androidx.core.content.res.a_2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MainExternalMessagingFragmentObserveScrollToIndexEvents1(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Int, Unit> {
    override fun invoke(index: Int) {
        // The cast assumes the bound receiver is always a MainExternalMessagingFragment; any other
        // receiver throws ClassCastException here.
        val fragment = this.receiver as MainExternalMessagingFragment
        // Scrolling is posted to the UI thread; skipped when the fragment is detached
        fragment.activity?.runOnUiThread(a_2(index, 7, fragment))
    }
}
