package game

import androidx.lifecycle.Observer

// The result, top and bottom backgrounds are drawn by the layout's bindings from the view model's
// values; these observers keep the three LiveData active while the game screen is shown.

class ResultBackgroundObserver : Observer<Int> {
    override fun onChanged(value: Int) {
    }
}

class TopBackgroundObserver : Observer<Int> {
    override fun onChanged(value: Int) {
    }
}

class BottomBackgroundObserver : Observer<Int> {
    override fun onChanged(value: Int) {
    }
}
