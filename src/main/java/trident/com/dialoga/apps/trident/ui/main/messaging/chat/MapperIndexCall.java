/*
 * Turns an Integer argument into a seek on a single file through the mapper. The kind chooses the
 * call: 0 seeks the media file, 1 calls seekAudioFileAt, and any other value calls seekAudioFile.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat;

import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.pojos.ImMessageFile;

public final class MapperIndexCall implements Function1 {
    public final ImMessageFile file;
    public final ImMessageCellControllerMapper mapper;
    public final int kind;

    public MapperIndexCall(ImMessageCellControllerMapper imMessageCellControllerMapper, ImMessageFile imMessageFile, int i) {
        this.kind = i;
        this.mapper = imMessageCellControllerMapper;
        this.file = imMessageFile;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Integer, in
        // both cases before any seek runs.
        int intValue = (Integer) obj;
        switch (this.kind) {
            case 0:
                return ImMessageCellControllerMapper.seekMediaFile(this.mapper, this.file, intValue);
            case 1:
                return ImMessageCellControllerMapper.seekAudioFileAt(this.mapper, this.file, intValue);
            default:
                return ImMessageCellControllerMapper.seekAudioFile(this.mapper, this.file, intValue);
        }
    }
}
