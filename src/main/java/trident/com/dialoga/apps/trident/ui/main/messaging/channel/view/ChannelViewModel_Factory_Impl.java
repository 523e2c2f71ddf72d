package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view;

import dagger.internal.DaggerGenerated;

/**
 * Implements ChannelViewModel.Factory, whose create method takes a channel id.
 */
@DaggerGenerated
public final class ChannelViewModel_Factory_Impl implements ChannelViewModel.Factory {
  @Override
  public final ChannelViewModel create(String channelId) {
    throw null;
  }
}
