// Stand-in for MobTech's com.mob.OperationCallback (result callback of MobSDK calls); not the real SDK.
package com.mob;

public abstract class OperationCallback<T> {
    public void onComplete(T data) {
    }

    public void onFailure(Throwable t) {
    }
}
