/*
 * Dispatches process lifecycle events to an AppOpenManager. ON_START runs onStart and then
 * onAppForegrounded, and ON_STOP runs onAppBackgrounded. When a MethodCallsLogger is supplied,
 * each call happens only if approveCall allows that method name for this event.
 */
package com.valrolia.chinese_malaytranslator;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    final AppOpenManager owner;

    AppOpenManager_LifecycleAdapter(AppOpenManager owner) {
        this.owner = owner;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The ON_ANY pass is ignored because the observer has no ON_ANY methods.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // The argument 1 is the call type approveCall receives for these methods. The logger's
            // approval keeps the same method from running twice for one event.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                this.owner.onStart();
            }
            if (!hasLogger || logger.approveCall("onAppForegrounded", 1)) {
                this.owner.onAppForegrounded();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onAppBackgrounded", 1)) {
                this.owner.onAppBackgrounded();
            }
        }
    }
}
