package trident.com.dialoga.apps.trident.services.connectionService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * This type only carries Dagger metadata annotations; its body declares nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class TridentConnectionService_MembersInjector implements MembersInjector<TridentConnectionService> {
}
