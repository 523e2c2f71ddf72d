/*
 * Produces a value on demand from one of two static ChannelMessageCellControllerMapper methods,
 * given the stored mapper and ChannelMessageFile. Variant 0 selects provideFileValue and any other
 * variant selects provideSecondaryFileValue. Whatever the chosen method returns becomes the
 * result.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view;

import kotlin.jvm.functions.Function0;

import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile;

public final class ChannelMessageFileValueProvider implements Function0 {
    public final int variant;
    public final ChannelMessageCellControllerMapper mapper;
    public final ChannelMessageFile file;

    public ChannelMessageFileValueProvider(ChannelMessageCellControllerMapper channelMessageCellControllerMapper, ChannelMessageFile channelMessageFile, int i) {
        this.variant = i;
        this.mapper = channelMessageCellControllerMapper;
        this.file = channelMessageFile;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached, so every invoke calls the selected method again.
        switch (variant) {
            case 0:
                return ChannelMessageCellControllerMapper.provideFileValue(this.mapper, this.file);
            default:
                return ChannelMessageCellControllerMapper.provideSecondaryFileValue(this.mapper, this.file);
        }
    }
}
