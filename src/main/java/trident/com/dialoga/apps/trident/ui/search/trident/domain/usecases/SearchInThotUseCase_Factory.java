package trident.com.dialoga.apps.trident.ui.search.trident.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchInThotUseCase_Factory implements Factory<SearchInThotUseCase> {
  @Override
  public SearchInThotUseCase get() {
    throw null;
  }
}
