package trident.com.dialoga.apps.trident.ui.main.messaging.channel.list;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a received list (kind 0) or number (other kinds) to the view model.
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
        return ChannelListViewDialogViewModel.onListChanged(viewModel, (List) p1);
      }
      default: {
        Integer value = (Integer) p1;
        return ChannelListViewDialogViewModel.onNumberChanged(viewModel);
      }
    }
  }
}
