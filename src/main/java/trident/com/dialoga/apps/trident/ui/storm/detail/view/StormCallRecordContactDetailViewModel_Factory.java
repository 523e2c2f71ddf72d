package trident.com.dialoga.apps.trident.ui.storm.detail.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory registered for the contact detail view model binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StormCallRecordContactDetailViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
