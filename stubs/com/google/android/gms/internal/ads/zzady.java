package com.google.android.gms.internal.ads;

/** Stand-in: the native ad options of Google Mobile Ads in their sent form. */
public class zzady {
    public zzady(g.e.b.c.a.t options) {
    }
}
