package trident.com.dialoga.apps.trident.ui.main.messaging.channel.list;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ChannelListViewDialogViewModel_HiltModules {
  private ChannelListViewDialogViewModel_HiltModules() {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
    private KeyModule() {
    }
  }

  @Module
  @InstallIn
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}
