/*
 * Keeps a context, a request, request info and settings from its constructor, and on A() passes
 * the context, the request's n, the info's D as text and the settings' f to j2.u_2.u().n.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class l11 implements ha1 {
    public final Context n;
    public final o2.a_2 o;
    public final yx2 p;
    public final uy2 q;

    public l11(Context context, o2.a_2 adRequest, yx2 requestInfo, uy2 settings) {
        this.n = context;
        this.o = adRequest;
        this.p = requestInfo;
        this.q = settings;
    }

    @Override
    public final void A() {
        j2.u_2.u().n(this.n, this.o.n, this.p.D.toString(), this.q.f);
    }
}
