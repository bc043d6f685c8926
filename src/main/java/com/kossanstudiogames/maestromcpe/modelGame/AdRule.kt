package com.kossanstudiogames.maestromcpe.modelGame

/**
 * The backup networks, named by [AdType], and the click counts that gate the ads.
 */
data class AdRule(
    val bannerBackup: String?,
    val maxClick: Int?,
    val interval: Int?,
    val interstitialBackup: String?,
    val rewardBackup: String?
)
