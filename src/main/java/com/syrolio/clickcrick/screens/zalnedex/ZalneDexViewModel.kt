package com.syrolio.clickcrick.screens.zalnedex

// The fragment names the view model in its own package.
typealias ZalneDexViewModel = zalneDex.ZalneDexViewModel
