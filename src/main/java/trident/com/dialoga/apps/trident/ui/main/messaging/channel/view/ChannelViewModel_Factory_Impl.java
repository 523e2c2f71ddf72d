/*
 * Implements ChannelViewModel.Factory by delegating create(channelId) to a
 * ChannelViewModel_Factory. The caller supplies only the channel id; every other dependency comes
 * from that factory's providers.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ChannelViewModel_Factory_Impl implements ChannelViewModel.Factory {
  private final ChannelViewModel_Factory delegateFactory;

  ChannelViewModel_Factory_Impl(ChannelViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChannelViewModel create(String channelId) {
    return delegateFactory.get(channelId);
  }

  // Both static methods wrap one new instance in InstanceFactory, so every get() on the returned
  // provider yields that same object. They differ only in returning javax.inject.Provider versus
  // dagger.internal.Provider.
  public static Provider<ChannelViewModel.Factory> create(ChannelViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChannelViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ChannelViewModel.Factory> createFactoryProvider(ChannelViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChannelViewModel_Factory_Impl(delegateFactory));
  }
}
