/*
 * Base fragment that supplies Hilt-generated injection to the external conversation fragment. Each
 * onAttach overload wraps the host context once and injects members only on the first attach.
 * getContext and onGetLayoutInflater return Hilt context wrappers bound to this fragment. The
 * component manager is created lazily under a lock and serves both generatedComponent and
 * injection.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalconversation;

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

public abstract class Hilt_ThotAssistExternalConversationFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in componentManager is published safely across
     * threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;
    /**
     * Captured together with the wrapper, from the Hilt flag reporting whether the getContext fix
     * is disabled.
     */
    private boolean usesGetContextFix;

    Hilt_ThotAssistExternalConversationFragment() {}

    @Override
    public final Context getContext() {
        // Without a host context, this yields null unless the flag is set. If it is set, the
        // wrapper from a previous attach is returned.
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
        // Only the first attach injects, so the fields keep the values set then.
        if (!injected) {
            injected = true;
            ((ThotAssistExternalConversationFragment_GeneratedInjector) this.generatedComponent()).injectThotAssistExternalConversationFragment(UnsafeCasts.<ThotAssistExternalConversationFragment>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // When no wrapper exists yet, the check passes. Otherwise the wrapper's activity must be
        // the one now passed in, or checkState throws.
        boolean sameActivity = fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ThotAssistExternalConversationFragment_GeneratedInjector) this.generatedComponent()).injectThotAssistExternalConversationFragment(UnsafeCasts.<ThotAssistExternalConversationFragment>unsafeCast(this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a context wrapper tied to this fragment, so views it
        // inflates get that context.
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
        // The wrapper and flag are computed once. Later calls keep them even if the host context
        // differs.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
