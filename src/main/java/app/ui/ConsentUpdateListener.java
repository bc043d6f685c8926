/*
 * Callback that, when a() fires, checks the host MainActivity's consentInformation and may then
 * call the activity's showConsentForm.
 */
package app.ui;

import com.kossanstudiogames.maestromcpe.viewgame.MainActivity;

import g.e.b.c.f.e.w1;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentUpdateListener implements g.e.b.f.b.b_2 {

    public final MainActivity activity;

    @Override
    public final void a() {
        // consentInformation must be set on the activity before this callback fires; otherwise an
        // uninitialized-property exception is thrown.
        g.e.b.f.b consentInformation = activity.consentInformation;
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // show the form only when one is available
        if (((w1) consentInformation).c.b.get() != null) {
            activity.showConsentForm();
        }

    }

    public ConsentUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

}
