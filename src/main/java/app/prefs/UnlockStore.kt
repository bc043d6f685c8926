package app.prefs

/**
 * Unlock flags of the items, kept in the page_pref store, one key per item id.
 */
class UnlockStore(private val prefs: PagePrefs) {
    fun setUnlocked(id: Int, isUnlocked: Boolean) {
        prefs.spe.putBoolean("UNLOCKED_$id", isUnlocked).commit()
    }
}
