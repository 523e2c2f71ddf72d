package trident.com.dialoga.apps.trident.domain.im;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class LocalUserStatusViewModel_HiltModules {
  /**
   * Private constructors keep this holder and its nested modules from being instantiated from
   * outside.
   */
  private LocalUserStatusViewModel_HiltModules() {}

  @Module
  @InstallIn
  public abstract static class BindsModule {
    private BindsModule() {}
  }

  @Module
  @InstallIn
  public static final class KeyModule {
    private KeyModule() {}
  }
}
