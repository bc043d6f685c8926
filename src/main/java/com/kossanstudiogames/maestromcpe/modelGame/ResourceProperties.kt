/*
 * Item id, category and reward flag; download and unlock flags default false.
 */
package com.kossanstudiogames.maestromcpe.modelGame

data class ResourceProperties(
    val id: Int,
    val category: String,
    val rewarded: Boolean,
    val downloaded: Boolean = false,
    val unlocked: Boolean = false
)
