package com.google.android.gms.internal.ads;

/** Stand-in: the native ad settings of Google Mobile Ads in their sent form. */
public class zzagy {
    public zzagy(int version, boolean a, int b, boolean c, int d, zzady options, boolean e, int f) {
    }
}
