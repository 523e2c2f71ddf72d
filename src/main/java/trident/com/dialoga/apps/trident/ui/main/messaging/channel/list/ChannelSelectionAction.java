package trident.com.dialoga.apps.trident.ui.main.messaging.channel.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.pojos.Channel;

/**
 * Acts on a channel: kind 0 goes through the view model, other kinds call its channel callback if set.
 */
public final class ChannelSelectionAction implements Function0 {
  public final int kind;

  public final ChannelListViewDialogViewModel viewModel;

  public final Channel channel;

  public ChannelSelectionAction(ChannelListViewDialogViewModel viewModel, Channel channel,
      int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
    this.channel = channel;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        viewModel.onChannelClicked(channel);
        return Unit.INSTANCE;
      }
      default: {
        // The callback may be null, and then nothing is dispatched but Unit is still returned.
        Function1<Channel, Unit> callback = viewModel.getChannelCallback();
        if (callback != null) {
          callback.invoke(channel);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
