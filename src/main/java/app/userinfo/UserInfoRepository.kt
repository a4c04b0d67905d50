/*
 * Reads and writes user records in a local database and in Firebase Realtime Database under
 * uid/user_details, below a node named by a string resource. Each operation is a suspend call, and
 * one instance is shared through getInstance.
 */
package app.userinfo

import android.app.Application
import com.syrolio.clickcrick.R
import com.syrolio.clickcrick.database.GameDatabase
import com.syrolio.clickcrick.model.User
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import app.dao.UserDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UserInfoRepository private constructor(private val application: Application) {
    private val userDao: UserDao

    init {
        userDao = GameDatabase.getInstance(application).careerDao()
    }

    suspend fun getUserDataFromLocal(uid: String): User? {
        var user: User? = null
        // The DAO read runs on the IO dispatcher, not on the caller's thread.
        withContext(Dispatchers.IO) {
            user = userDao.getUser(uid)
        }
        return user
    }

    /**
     * Returns the stored name as text. It returns null both when the node is absent and when the
     * read fails, so callers cannot tell these cases apart.
     */
    suspend fun fetchUserNameFromNetwork(uid: String): String? = suspendCoroutine { continuation ->
        Firebase.database.getReference(application.applicationContext.getString(R.string.db_key_users))
                .child(uid)
                .child("user_details")
                .child("userName")
                .get()
                .addOnSuccessListener {
                    if (it.exists())
                        continuation.resume(it.value.toString())
                    else
                        continuation.resume(null)
                }
                .addOnFailureListener {
                    continuation.resume(null)
                }
    }

    suspend fun updateUserDataInLocal(user: User) = withContext(Dispatchers.IO) {
        userDao.insertUser(user)
    }

    /**
     * The whole User object replaces user_details. Success and failure both resume with Unit, so
     * callers continue either way.
     */
    suspend fun updateUserDataInNetwork(user: User) = suspendCoroutine<Unit> { continuation ->
        Firebase.database.getReference(application.applicationContext.getString(R.string.db_key_users))
                .child(user.uid)
                .child("user_details")
                .setValue(user)
                .addOnSuccessListener {
                    continuation.resume(Unit)
                }
                .addOnFailureListener {
                    continuation.resume(Unit)
                }
    }

    companion object {
        @Volatile
        private var instance: UserInfoRepository? = null

        /**
         * The volatile read skips the lock once an instance exists. The second check inside the
         * lock stops two threads that both saw null from each creating an instance.
         */
        fun getInstance(application: Application) =
                instance ?: synchronized(this) {
                    instance ?: UserInfoRepository(application).also { instance = it }
                }
    }
}
