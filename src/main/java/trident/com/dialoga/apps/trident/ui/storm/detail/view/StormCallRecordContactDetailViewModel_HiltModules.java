package trident.com.dialoga.apps.trident.ui.storm.detail.view;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class StormCallRecordContactDetailViewModel_HiltModules {
  private StormCallRecordContactDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
