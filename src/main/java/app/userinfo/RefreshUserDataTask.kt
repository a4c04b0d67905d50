/*
 * Replaces the view model's live user with the locally stored record for uid.
 */
package app.userinfo

class RefreshUserDataTask(private val viewModel: UserInfoViewModel, private val uid: String) {
    suspend operator fun invoke() {
        viewModel.userLiveData.value = viewModel.repository.getUserDataFromLocal(uid)
    }
}
