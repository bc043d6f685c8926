/*
 * Stores an unlock for the cached resource and emits CachedItemUnlocked; does nothing when none is
 * cached.
 */
package app.viewmodel.resource

suspend fun ResourceViewModel.setCachedItemUnlockedCoroutine() {
      cachedResource?.let {
          prefs.unlockStore.setUnlocked(it.id, isUnlocked = true)
          emit(ResourceViewModel.Event.CachedItemUnlocked(cachedResource ?: resourceLiveData.value!!))
      }
  }
