package app.ads

import android.util.Log
import app.databinding.AdUnifiedBinding
import app.databinding.AdUnifiedSmallBinding
import app.databinding.NativeAdLayoutBinding
import app.error.bg

/** Puts a loaded native ad into the ad row: one with media in the medium layout, others in the small one. */
class NativeAdBinder(
    private val adManager: AdManager,
    private val adBinding: NativeAdLayoutBinding,
    private val mediumAdBinding: AdUnifiedBinding,
    private val smallAdBinding: AdUnifiedSmallBinding
) : bg.a {
    override fun a(ad: bg.b) {
        val view = if (ad.b) mediumAdBinding.root else smallAdBinding.root
        view.text = ad.a
        adBinding.root.removeAllViews()
        adBinding.root.addView(view)
    }
}

/** The ad row's event listener: a failed load only logs. */
class NativeAdEventListener(
    private val adManager: AdManager,
    private val adBinding: NativeAdLayoutBinding
) : g.e.b.c.a.c() {
    override fun d(error: g.e.b.c.a.m_2) {
        Log.d("native ad", error.b_4)
    }
}
