package trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
        topLevelClass = VideoCallSummaryAndCallsDialogHeaderViewModel.class
)
public final class VideoCallSummaryAndCallsDialogHeaderViewModel_HiltModules {
    private VideoCallSummaryAndCallsDialogHeaderViewModel_HiltModules() {
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }
    }

    @Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }
    }
}
