package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement()
public final class ExternalDetailViewModel_HiltModules {
  private ExternalDetailViewModel_HiltModules() {
  }

  @dagger.Module()
  @InstallIn()
  public static abstract class BindsModule {
    private BindsModule() {
    }
  }

  @dagger.Module()
  @InstallIn()
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
