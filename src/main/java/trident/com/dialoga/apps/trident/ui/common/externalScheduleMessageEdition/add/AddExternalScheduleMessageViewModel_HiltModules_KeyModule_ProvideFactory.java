package trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddExternalScheduleMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Stateless, so every call returns Boolean.TRUE.
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
    private static final AddExternalScheduleMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddExternalScheduleMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
