package trident.com.dialoga.apps.trident.ui.main.messaging.channel.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChannelListViewDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Compile-time constant, so callers inline 0; changing it requires recompiling them.
   */
  public static final int lazyMapKeyId = 0;
}
