package com.kossanstudiogames.maestromcpe.modelGame

/**
 * The ad unit ids of one network, named by [AdType].
 */
data class AdModel(
    val name: String,
    val appOpen: String?,
    val banner: String?,
    val interstitial: String?,
    val rewarded: String?,
    val nativeAd: String?
)
