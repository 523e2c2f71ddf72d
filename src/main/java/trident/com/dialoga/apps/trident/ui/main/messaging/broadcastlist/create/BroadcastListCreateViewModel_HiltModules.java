package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.create;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * The private constructors mean these classes only carry module annotations and are never
 * instantiated.
 */
@OriginatingElement
public final class BroadcastListCreateViewModel_HiltModules {
  private BroadcastListCreateViewModel_HiltModules() {
  }

  @Module
  @InstallIn
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
