/*
 * Captures a scope, action, message and mapper. When invoked, it builds a single cc$59 block from
 * the action, message and mapper and hands it to BuildersKt.c together with the scope and the
 * scheduler from Dispatchers.a(). It then returns Unit.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import trident.com.dialoga.apps.trident.pojos.ImMessage;

public final class MessageLaunchThunk implements Function0 {
    public final ImMessage message;
    public final ImMessageCellControllerMapper mapper;
    public final Function2 action;
    public final CoroutineScope scope;

    public MessageLaunchThunk(CoroutineScope coroutineScope, Function2 function2, ImMessage imMessage, ImMessageCellControllerMapper imMessageCellControllerMapper) {
        this.scope = coroutineScope;
        this.action = function2;
        this.message = imMessage;
        this.mapper = imMessageCellControllerMapper;
    }

    @Override
    public final Object invoke() {
        DefaultScheduler scheduler = Dispatchers.a();
        // The block takes the action, message and mapper in that order, plus a trailing null; the
        // scope goes only to the call below, not into the block.
        ImMessageCellControllerMapper$map$cc$59$1 block = new ImMessageCellControllerMapper$map$cc$59$1(this.action, this.message, this.mapper, null);
        // The result of this call is discarded, so invoke always returns Unit.INSTANCE.
        BuildersKt.c(this.scope, scheduler, null, block, 2);
        return Unit.INSTANCE;
    }
}
