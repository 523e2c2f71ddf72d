/*
 * Supplies MezuCallFunnelItemMapper objects to Dagger without any dependencies. get() and
 * newInstance() both call the no-argument constructor.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MezuCallFunnelItemMapper_Factory implements Factory<MezuCallFunnelItemMapper> {
  @Override
  public MezuCallFunnelItemMapper get() {
    // No caching happens here. Each get() call builds a separate mapper, so a caller that needs
    // one shared mapper must keep the instance it receives.
    return new MezuCallFunnelItemMapper();
  }

  private static final class InstanceHolder {
    private static final MezuCallFunnelItemMapper_Factory INSTANCE = new MezuCallFunnelItemMapper_Factory();
  }

  public static MezuCallFunnelItemMapper_Factory create() {
    return new MezuCallFunnelItemMapper_Factory();
  }

  public static MezuCallFunnelItemMapper newInstance() {
    return new MezuCallFunnelItemMapper();
  }
}
