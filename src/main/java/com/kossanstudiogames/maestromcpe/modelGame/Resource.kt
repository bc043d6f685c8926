package com.kossanstudiogames.maestromcpe.modelGame

import java.io.Serializable

/**
 * An item of the catalogue; it travels to the detail screen in an intent.
 */
data class Resource(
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
    val desc: String?
) : Serializable
