/*
 * Uploads the current live user to the network; it must be non-null.
 */
package app.userinfo

class SyncLocalToNetworkTask(private val viewModel: UserInfoViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.updateUserDataInNetwork(viewModel.userLiveData.value!!)
    }
}
