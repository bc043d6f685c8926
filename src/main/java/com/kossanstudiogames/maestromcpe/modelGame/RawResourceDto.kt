package com.kossanstudiogames.maestromcpe.modelGame

/**
 * An item of the catalogue as the backend serves it, with the download and unlock state of this
 * device.
 */
data class RawResourceDto(
    val images: List<String>,
    val updatedAt: String?,
    val userId: Int,
    val rewarded: Boolean,
    val name: String,
    val files: List<String>,
    val createdAt: String?,
    val id: Int,
    val category: String,
    val version: String?,
    val desc: String?,
    @get:JvmName("getDownloaded") val isDownloaded: Boolean = false,
    @get:JvmName("getUnlocked") val isUnlocked: Boolean = false
)
