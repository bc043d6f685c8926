package com.kossanstudiogames.maestromcpe.modelGame

/**
 * Which category tabs the browse screen shows.
 */
data class TabConfig(
    val isActiveMaps: Boolean,
    val isActiveAddOns: Boolean,
    val isActiveTextures: Boolean,
    val isActiveSkins: Boolean
)
