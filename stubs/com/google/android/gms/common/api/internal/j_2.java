// Stands in for Google Play services' settle task holder: the behavior it settles (b), whether it is
// posted (c) and the state it settles toward (d).
package com.google.android.gms.common.api.internal;

public class j_2 {
    public Object b;
    public boolean c;
    public int d;

    public j_2(Object behavior, int targetState) {
        this.b = behavior;
        this.d = targetState;
    }

    /** Settling goes on toward targetState: the task counts as posted again. */
    public void b(int targetState) {
        this.d = targetState;
        this.c = true;
    }
}
