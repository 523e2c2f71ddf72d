/*
 * Packages one call to BuildersKt.c about a single ChannelMessage into a Function0. The scope, a
 * two-argument function and the message are fixed at construction. invoke builds
 * ChannelMessageCellControllerMapper$map$3$1 for variant 0, or $map$2$1 for any other variant,
 * from the function and message. It passes that object with the scope and Dispatchers.a() to
 * BuildersKt.c and returns Unit.INSTANCE.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import trident.com.dialoga.apps.trident.pojos.ChannelMessage;

public final class MessageCoroutineLaunchAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final Function2 function;
    public final ChannelMessage message;

    public MessageCoroutineLaunchAction(CoroutineScope coroutineScope, Function2 function2, ChannelMessage channelMessage, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.function = function2;
        this.message = channelMessage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 maps to $map$3$1 and every other value to $map$2$1, so the variant numbers do
        // not line up with the class names.
        switch (variant) {
            case 0: {
                CoroutineScope coroutineScope = this.scope;
                Function2 function2 = this.function;
                ChannelMessage channelMessage = this.message;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                // The function and message reach the new object in constructor order. The scope is
                // given only to BuildersKt.c, and the value BuildersKt.c returns is not kept.
                BuildersKt.c(coroutineScope, Dispatchers.a(), null, new ChannelMessageCellControllerMapper$map$3$1(function2, channelMessage, null), 2);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope coroutineScope = this.scope;
                Function2 function2 = this.function;
                ChannelMessage channelMessage = this.message;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                BuildersKt.c(coroutineScope, Dispatchers.a(), null, new ChannelMessageCellControllerMapper$map$2$1(function2, channelMessage, null), 2);
                return Unit.INSTANCE;
            }
        }
    }
}
