/*
 * Has a single path with no variant. invoke always builds
 * ChannelMessageCellControllerMapper$map$cc$40$1 from the captured function, message and mapper,
 * passes it with the scope and Dispatchers.a() to BuildersKt.c, and returns Unit.INSTANCE.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import trident.com.dialoga.apps.trident.pojos.ChannelMessage;

public final class MessageScopeLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final Function2 function;
    public final ChannelMessage message;
    public final ChannelMessageCellControllerMapper mapper;

    /**
     * Every instance behaves the same; only the captured values differ.
     */
    public MessageScopeLaunchAction(CoroutineScope coroutineScope, Function2 function2, ChannelMessage channelMessage, ChannelMessageCellControllerMapper channelMessageCellControllerMapper) {
        this.scope = coroutineScope;
        this.function = function2;
        this.message = channelMessage;
        this.mapper = channelMessageCellControllerMapper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int marker = ChannelMessageCellControllerMapper.staticMarker;
        CoroutineScope coroutineScope = this.scope;
        ChannelMessage channelMessage = this.message;
        ChannelMessageCellControllerMapper channelMessageCellControllerMapper = this.mapper;
        Function2 function2 = this.function;
        // The function, message and mapper go to the new object in the same order as the
        // constructor takes them. Only the scope is handed to BuildersKt.c directly.
        BuildersKt.c(coroutineScope, Dispatchers.a(), null, new ChannelMessageCellControllerMapper$map$cc$40$1(function2, channelMessage, channelMessageCellControllerMapper, null), 2);
        return Unit.INSTANCE;
    }
}
