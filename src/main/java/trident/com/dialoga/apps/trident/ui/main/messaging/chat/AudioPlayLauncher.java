/*
 * Holds a scope, player, mapper, file, action and message for an audio message cell. When invoked,
 * it builds one of two block objects from the player, mapper, file, action and message, and hands
 * that block to BuildersKt.c together with the scope and the scheduler returned by
 * Dispatchers.a(). It then returns Unit.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import trident.com.dialoga.apps.trident.domain.media.AudioPlayer;
import trident.com.dialoga.apps.trident.pojos.ImMessage;
import trident.com.dialoga.apps.trident.pojos.ImMessageFile;

public final class AudioPlayLauncher implements Function0 {
    public final ImMessageFile file;
    public final AudioPlayer player;
    public final Function2 action;
    public final ImMessageCellControllerMapper mapper;
    public final ImMessage message;
    public final CoroutineScope scope;
    /**
     * Only 0 is tested: 0 selects the cc$50 block, and every other value, negative ones included,
     * selects the cc$79 block.
     */
    public final int kind;

    public AudioPlayLauncher(CoroutineScope coroutineScope, AudioPlayer audioPlayer, ImMessageCellControllerMapper imMessageCellControllerMapper, ImMessageFile imMessageFile, Function2 function2, ImMessage imMessage, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.player = audioPlayer;
        this.mapper = imMessageCellControllerMapper;
        this.file = imMessageFile;
        this.action = function2;
        this.message = imMessage;
    }

    // Launches the audio work in the scope on the scheduler dispatcher.
    @Override
    public final Object invoke() {
        DefaultScheduler scheduler;
        switch (this.kind) {
            case 0:
                scheduler = Dispatchers.a();
                // The value returned by this call is discarded, so callers always receive
                // Unit.INSTANCE from invoke.
                BuildersKt.c(this.scope, scheduler, null,
                        new ImMessageCellControllerMapper$map$cc$50$1(this.player, this.mapper, this.file, this.action, this.message, null), 2);
                return Unit.INSTANCE;
            default:
                scheduler = Dispatchers.a();
                // Apart from the block class, this branch passes exactly the same arguments as
                // case 0.
                BuildersKt.c(this.scope, scheduler, null,
                        new ImMessageCellControllerMapper$map$cc$79$1(this.player, this.mapper, this.file, this.action, this.message, null), 2);
                return Unit.INSTANCE;
        }
    }
}
