/*
 * Adapts MessiCall.resolveCall to Kotlin's Function0, so Kotlin code can invoke it later with no
 * arguments and get back whatever resolveCall returns for the stored call.
 */
package trident.com.dialoga.apps.trident.messi;

import kotlin.jvm.functions.Function0;

public final class MessiCallInvoker implements Function0 {

    public final MessiCall call;

    public MessiCallInvoker(MessiCall call) {
        this.call = call;
    }

    public Object invoke() {
        return MessiCall.resolveCall(call);
    }
}
