/*
 * Base activity that supplies Hilt-generated injection to the conversation log activity. The
 * constructor registers a context listener, so injectOnce runs before the subclass reads its
 * injected fields. The component manager is created lazily and shared by injection,
 * generatedComponent and the saved-state holder. onCreate obtains that holder from the manager,
 * and onDestroy clears it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ThotAssistExternalConversationLogActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final java.lang.Object lock = new java.lang.Object();
    /**
     * Guards injectOnce, so only the first context callback injects.
     */
    private boolean injected = false;
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
    Hilt_ThotAssistExternalConversationLogActivity() {    super();
        addOnContextAvailableListener(new Hilt_ThotAssistExternalConversationLogActivity$1(this));
    }
    
    @androidx.annotation.CallSuper
    @java.lang.Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up only when the application hosts a generated component. Otherwise
        // the field stays null and onDestroy skips clearing it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder holder =
                    componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // When the holder reports itself invalid, it is given this activity's default view
            // model creation extras.
            if (holder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
    
    @java.lang.Override
    protected final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
    
    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
    @java.lang.Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework default factory in Hilt's activity factory, so view models requested
        // through the default provider go through Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
    
    /**
     * Runs the generated injection once.
     */
    protected final void injectOnce() {
        // The flag is set before injection runs, so a reentrant call made during injection does
        // not inject a second time.
        if (!injected) {
            injected = true;
            ((ThotAssistExternalConversationLogActivity_GeneratedInjector) this.generatedComponent()).injectThotAssistExternalConversationLogActivity(UnsafeCasts.<ThotAssistExternalConversationLogActivity>unsafeCast(this));
        }
    }
}
