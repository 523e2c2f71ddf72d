/*
 * Packages the values needed for one call to BuildersKt.c about a single ChannelMessageFile and
 * hands over an AudioPlayer along the way. The scope, player, mapper, file, a two-argument
 * function and the ChannelMessage are captured at construction. invoke builds a
 * ChannelMessageCellControllerMapper$map$cc$26$1 (variant 0) or $map$cc$53$1 (any other variant)
 * from the player, mapper, file, function and message. It passes that object, with the scope and
 * Dispatchers.a(), to BuildersKt.c.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import trident.com.dialoga.apps.trident.domain.media.AudioPlayer;
import trident.com.dialoga.apps.trident.pojos.ChannelMessage;
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile;

public final class FileAudioPlaybackAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final AudioPlayer player;
    public final ChannelMessageCellControllerMapper mapper;
    public final ChannelMessageFile file;
    public final Function2 function;
    public final ChannelMessage message;

    /**
     * The parameter order equals the order in which invoke passes values to the new object, except
     * for two: the scope goes only to BuildersKt.c, and the variant comes last.
     */
    public FileAudioPlaybackAction(CoroutineScope coroutineScope, AudioPlayer audioPlayer, ChannelMessageCellControllerMapper channelMessageCellControllerMapper, ChannelMessageFile channelMessageFile, Function2 function2, ChannelMessage channelMessage, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.player = audioPlayer;
        this.mapper = channelMessageCellControllerMapper;
        this.file = channelMessageFile;
        this.function = function2;
        this.message = channelMessage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only variant 0 is special. Values such as 1, 7 or -1 all take the default branch and
        // build the $53$1 object.
        switch (variant) {
            case 0: {
                CoroutineScope coroutineScope = this.scope;
                AudioPlayer audioPlayer = this.player;
                ChannelMessageCellControllerMapper channelMessageCellControllerMapper = this.mapper;
                ChannelMessageFile channelMessageFile = this.file;
                Function2 function2 = this.function;
                ChannelMessage channelMessage = this.message;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                BuildersKt.c(coroutineScope, Dispatchers.a(), null, new ChannelMessageCellControllerMapper$map$cc$26$1(audioPlayer, channelMessageCellControllerMapper, channelMessageFile, function2, channelMessage, null), 2);
                // Unit.INSTANCE is returned once BuildersKt.c has returned. Whatever BuildersKt.c
                // yields is not kept or returned by this action.
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope coroutineScope = this.scope;
                AudioPlayer audioPlayer = this.player;
                ChannelMessageCellControllerMapper channelMessageCellControllerMapper = this.mapper;
                ChannelMessageFile channelMessageFile = this.file;
                Function2 function2 = this.function;
                ChannelMessage channelMessage = this.message;
                int marker = ChannelMessageCellControllerMapper.staticMarker;
                BuildersKt.c(coroutineScope, Dispatchers.a(), null, new ChannelMessageCellControllerMapper$map$cc$53$1(audioPlayer, channelMessageCellControllerMapper, channelMessageFile, function2, channelMessage, null), 2);
                return Unit.INSTANCE;
            }
        }
    }
}
