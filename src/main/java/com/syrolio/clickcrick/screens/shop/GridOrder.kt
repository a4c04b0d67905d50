package com.syrolio.clickcrick.screens.shop

import android.widget.GridLayout

// Property names the shop grid code uses for GridLayout's order-preserved flags.
var GridLayout.columnOrderPreserved: Boolean
    get() = isColumnOrderPreserved
    set(value) { isColumnOrderPreserved = value }
var GridLayout.rowOrderPreserved: Boolean
    get() = isRowOrderPreserved
    set(value) { isRowOrderPreserved = value }
