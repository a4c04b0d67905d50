/*
 * Integer ids that data binding uses to name bindable variables, with 0 standing for all of them.
 */
package com.syrolio.clickcrick;

public class BR {
  public static final int _all = 0;

  public static final int statsModel = 1;

  public static final int viewModel = 2;
}
