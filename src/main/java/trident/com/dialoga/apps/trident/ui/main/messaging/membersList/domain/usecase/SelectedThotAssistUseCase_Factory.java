package trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory entry for SelectedThotAssistUseCase, marked with Dagger's scope and qualifier
 * metadata annotations.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectedThotAssistUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
