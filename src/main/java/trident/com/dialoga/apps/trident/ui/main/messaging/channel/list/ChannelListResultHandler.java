package trident.com.dialoga.apps.trident.ui.main.messaging.channel.list;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import trident.com.dialoga.apps.trident.pojos.Channel;

/**
 * Forwards a received channel list (kind 0) to the view model; a number (other kinds) is only checked.
 */
public final class ChannelListResultHandler implements Function1 {
  public final int kind;

  public final ChannelListViewDialogViewModel viewModel;

  public ChannelListResultHandler(ChannelListViewDialogViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object p1) {
    // Kind 0 expects a List. Any other kind expects an Integer, which is cast but not passed on,
    // so any other type throws.
    switch (kind) {
      case 0: {
        viewModel.onListChanged((List<Channel>) p1);
        return Unit.INSTANCE;
      }
      default: {
        Integer value = (Integer) p1;
        return Unit.INSTANCE;
      }
    }
  }
}
