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
public final class ChangeStatusViewModel_Factory implements Factory<ChangeStatusViewModel> {
  @Override
  public final ChangeStatusViewModel get() {
    throw null;
  }
}
