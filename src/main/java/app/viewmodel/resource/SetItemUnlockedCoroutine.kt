/*
 * Records a resource as unlocked in the preference unlock store, and wraps that call in a suspend
 * function object a listener can launch.
 */
package app.viewmodel.resource

import com.kossanstudiogames.maestromcpe.modelGame.RawResourceDto
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun ResourceViewModel.setItemUnlockedCoroutine(resource: RawResourceDto) {
    prefs.unlockStore.setUnlocked(resource.id, isUnlocked = true)
}

/**
 * The coroutine body that UnlockDialogListener launches: stores the unlock of the item.
 */
class SetItemUnlockedCoroutine(
    private val viewModel: ResourceViewModel,
    private val resource: RawResourceDto,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and only delegates to the extension function.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setItemUnlockedCoroutine(resource)
}
