package trident.com.dialoga.apps.trident.ui.common.popups.changeStatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Every call returns the shared Boolean.TRUE instance, so nothing is allocated and results
  // compare equal by identity.
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
    static final ChangeStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
