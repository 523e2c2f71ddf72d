/*
 * Adapts a Kotlin function that receives a number onto two static handlers of
 * ChannelMessageCellControllerMapper. Each handler gets the stored mapper, the stored
 * ChannelMessageFile and the incoming int. Variant 0 picks handleFileValue; every other value
 * picks handleSecondaryFileValue.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view;

import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile;

public final class ChannelMessageFileIntAction implements Function1 {
    public final int variant;
    public final ChannelMessageCellControllerMapper mapper;
    public final ChannelMessageFile file;

    public ChannelMessageFileIntAction(ChannelMessageCellControllerMapper channelMessageCellControllerMapper, ChannelMessageFile channelMessageFile, int i) {
        this.variant = i;
        this.mapper = channelMessageCellControllerMapper;
        this.file = channelMessageFile;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // This unboxing cast throws a NullPointerException for a null argument and a
        // ClassCastException for a non-Integer argument, before either handler runs.
        int intValue = (Integer) obj;
        switch (variant) {
            case 0:
                return ChannelMessageCellControllerMapper.handleFileValue(this.mapper, this.file, intValue);
            default:
                return ChannelMessageCellControllerMapper.handleSecondaryFileValue(this.mapper, this.file, intValue);
        }
    }
}
