/*
 * Dagger-marked factory written against the raw Factory type, which leaves get() declared as
 * returning plain Object.
 */
package trident.com.dialoga.apps.trident.blockintervals.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveBlockIntervalUseCase_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
