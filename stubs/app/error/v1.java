package app.error;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import g.e.b.c.a.m_2;

/** Stand-in: the native ad loader of Google Mobile Ads. A load ends in the ad listener's failure, posted to the main looper. */
public class v1 {
    private final w1 listeners;

    public v1(w1 listeners) {
        this.listeners = listeners;
    }

    public void E(j1 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.a != null) {
                listeners.a.d(new m_2("No fill."));
            }
        });
    }
}
