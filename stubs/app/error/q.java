package app.error;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzagy;

/** Stand-in: the native ad loader builder of Google Mobile Ads; c() gives the loader. */
public class q {
    private final w1 listeners = new w1();

    public void n2(bg listener) throws RemoteException {
    }

    public void Y2(zzagy options) throws RemoteException {
    }

    public void U(wr2 listener) throws RemoteException {
        listeners.a = listener.a;
    }

    public v1 c() throws RemoteException {
        return new v1(listeners);
    }
}
