/*
 * Picks which user name to keep after sign-in, then saves that user locally, then to the network,
 * then into live data.
 */
package app.userinfo

import com.syrolio.clickcrick.model.User

class SignInConflictHandler(
    private val viewModel: UserInfoViewModel,
    private val uid: String,
    private val fallbackName: String?
) {
    suspend operator fun invoke() {
        val nameInNetwork = viewModel.repository.fetchUserNameFromNetwork(uid)
        val networkUser = User(uid, nameInNetwork ?: "")
        var isSet = false
        // A current live name that does not contain "guest" overrides the network name.
        if (viewModel.userLiveData.value?.userName != null &&
                    !viewModel.userLiveData.value?.userName!!.contains("guest")
        ) {
            isSet = true
            networkUser.userName = viewModel.userLiveData.value?.userName!!
        }
        // fallbackName is used only when no live name was kept and the network name is null or
        // empty.
        if (!isSet && nameInNetwork.isNullOrEmpty()) {
            fallbackName?.let { networkUser.userName = it }
        }
        viewModel.repository.updateUserDataInLocal(networkUser)
        viewModel.repository.updateUserDataInNetwork(networkUser)
        viewModel.userLiveData.value = networkUser
    }
}
