package trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VideoCallSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int value = 0;
}
