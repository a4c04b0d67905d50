package app.screens.inningplayersselect

import com.syrolio.clickcrick.model.InningPlayerSelector

// The selection flag under the name the view model uses.
var InningPlayerSelector.selected: Boolean
    get() = isSelected
    set(value) { isSelected = value }
