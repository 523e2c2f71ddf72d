/*
 * Base activity that supplies Hilt-generated injection to the external conversation activity. Its
 * constructor registers a context listener that calls injectOnce before the subclass uses injected
 * fields. The lazily created component manager feeds injection, generatedComponent and the
 * saved-state holder. onCreate stores the holder from the manager, and onDestroy clears it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalconversation;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ThotAssistExternalConversationActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final java.lang.Object lock = new java.lang.Object();
    /**
     * Ensures only the first call to injectOnce performs injection.
     */
    private boolean injected = false;
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
    Hilt_ThotAssistExternalConversationActivity() {    super();
        addOnContextAvailableListener(new Hilt_ThotAssistExternalConversationActivity$1(this));
    }
    
    @androidx.annotation.CallSuper
    @java.lang.Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is used only when the application hosts a generated component. Otherwise it
        // stays null and onDestroy has nothing to clear.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder holder =
                    componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // An invalid holder is given this activity's default view model creation extras.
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
        // Wraps the framework default factory in Hilt's activity factory, so default view model
        // lookups go through Hilt.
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
        // The flag is set before injection, so a reentrant call made during injection returns
        // without injecting again.
        if (!injected) {
            injected = true;
            ((ThotAssistExternalConversationActivity_GeneratedInjector) this.generatedComponent()).injectThotAssistExternalConversationActivity(UnsafeCasts.<ThotAssistExternalConversationActivity>unsafeCast(this));
        }
    }
}
