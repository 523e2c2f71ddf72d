package trident.com.dialoga.apps.trident.ui.search.trident.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchInTridentModule_ProvidesSearchInThotAPIFactory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
