/*
 * Holds one of four mapper operations on a single file until it is invoked, chosen by the kind
 * code. Kind 0 pauses the audio file, 1 pauses the remote audio file, 2 plays it, and any other
 * value pauses the media file. invoke returns whatever the chosen static mapper method returns.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat;

import kotlin.jvm.functions.Function0;

import trident.com.dialoga.apps.trident.pojos.ImMessageFile;

public final class MapperFileCall implements Function0 {
    public final ImMessageFile file;
    public final ImMessageCellControllerMapper mapper;
    public final int kind;

    public MapperFileCall(ImMessageCellControllerMapper imMessageCellControllerMapper, ImMessageFile imMessageFile, int i) {
        this.kind = i;
        this.mapper = imMessageCellControllerMapper;
        this.file = imMessageFile;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ImMessageCellControllerMapper.pauseAudioFile(this.mapper, this.file);
            case 1:
                return ImMessageCellControllerMapper.pauseRemoteAudioFile(this.mapper, this.file);
            case 2:
                return ImMessageCellControllerMapper.playAudioFile(this.mapper, this.file);
            // Every value outside 0 to 2 lands here, so a mistyped kind silently pauses media
            // instead of failing.
            default:
                return ImMessageCellControllerMapper.pauseMediaFile(this.mapper, this.file);
        }
    }
}
