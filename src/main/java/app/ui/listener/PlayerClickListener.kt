package app.ui.listener

import selection.SelectionHandler

// A player row's click callback (player id, row position, nationality), as MatchPlayerAdapter takes it.
fun PlayerClickListener(onClick: (String, Int, String) -> Unit) = SelectionHandler(onClick)
