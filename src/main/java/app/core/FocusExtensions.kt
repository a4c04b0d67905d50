package app.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Receiver forms of focusViewAt and requestFocusCompat, as the screens call them.
fun RecyclerView?.focusViewAt(position: Int) = focusViewAt(this, position)

fun View?.requestFocusCompat() = requestFocusCompat(this)
