package app.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Renames a player (name first, then the custom name) through the dao, off the main thread.
suspend fun AddCustomNameSuspend(name: String, customName: String) = withContext(Dispatchers.IO) {
    PlayerRepo.instance().dao.braveMex(name, customName)
}
