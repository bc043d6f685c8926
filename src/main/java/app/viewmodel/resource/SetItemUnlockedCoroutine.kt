package app.viewmodel.resource

import com.kossanstudiogames.maestromcpe.modelGame.RawResourceDto

suspend fun ResourceViewModel.setItemUnlockedCoroutine(resource: RawResourceDto) {
    // Only saves the unlock flag. Unlike the cached variant, it emits no event.
    prefs.unlockStore.setUnlocked(resource.id, isUnlocked = true)
}
