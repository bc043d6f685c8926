/*
 * The ad networks that ad model and rule names refer to.
 */
package com.kossanstudiogames.maestromcpe.modelGame

enum class AdType { AdMob, Fan, Unity, StartApp, MoPub }
