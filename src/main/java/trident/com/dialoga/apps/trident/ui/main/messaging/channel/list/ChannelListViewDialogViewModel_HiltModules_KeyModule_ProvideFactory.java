package trident.com.dialoga.apps.trident.ui.main.messaging.channel.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelListViewDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  /**
   * Always returns Boolean.TRUE; the instance built in InstanceHolder is not kept.
   */
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
    static {
      new ChannelListViewDialogViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
