// Stands in for Google Play services' settle task holder: the behavior it settles, whether it is
// posted and the state it settles toward.
package com.google.android.gms.common.api.internal;

public class SettleTask {
    public Object behavior;
    public boolean posted;
    public int targetState;

    public SettleTask(Object behavior, int targetState) {
        this.behavior = behavior;
        this.targetState = targetState;
    }

    /** Settling goes on toward targetState: the task counts as posted again. */
    public void repost(int targetState) {
        this.targetState = targetState;
        this.posted = true;
    }
}
