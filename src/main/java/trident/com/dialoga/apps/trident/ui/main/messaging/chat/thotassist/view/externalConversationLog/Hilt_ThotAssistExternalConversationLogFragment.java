/*
 * Base fragment that supplies Hilt-generated injection to the conversation log fragment. Both
 * onAttach overloads first wrap the host context once through ensureContextWrapper, then inject
 * members on the first attach only. getContext and onGetLayoutInflater hand out Hilt context
 * wrappers tied to this fragment, so lookups from those contexts can reach the fragment's
 * component. The component manager is built lazily under a lock, and it backs both
 * generatedComponent and injection.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ThotAssistExternalConversationLogFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in componentManager never exposes a partly
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;
    /**
     * Set when the wrapper is created, from the Hilt flag that reports whether the getContext fix
     * is disabled.
     */
    private boolean usesGetContextFix;

    Hilt_ThotAssistExternalConversationLogFragment() {}

    @Override
    public final Context getContext() {
        // With no host context, this returns null unless the recorded flag is set. If it is set,
        // the wrapper made on an earlier attach is returned instead.
        if (super.getContext() == null && !usesGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection runs only on the first attach. A later attach keeps the field values set the
        // first time.
        if (!injected) {
            injected = true;
            ((ThotAssistExternalConversationLogFragment_GeneratedInjector) this.generatedComponent()).injectThotAssistExternalConversationLogFragment(UnsafeCasts.<ThotAssistExternalConversationLogFragment>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A fresh fragment has no wrapper yet and passes. On a reattach, the existing wrapper must
        // resolve to the same activity, or checkState throws with the given message.
        boolean sameActivity = fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ThotAssistExternalConversationLogFragment_GeneratedInjector) this.generatedComponent()).injectThotAssistExternalConversationLogFragment(UnsafeCasts.<ThotAssistExternalConversationLogFragment>unsafeCast(this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a context wrapper tied to this fragment, so views it inflates
        // see the fragment's wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    private void ensureContextWrapper() {
        // Only the first call creates the wrapper and reads the flag. Later calls keep both, even
        // if the host context has changed since.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
