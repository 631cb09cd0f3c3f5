/*
 * Integer ids for bindable names; _all, 0, means every field changed.
 */
package com.misaren.lightning;

public class BR {
  public static final int _all = 0;

  public static final int playerControllerViewModel = 1;

  public static final int viewModel = 2;
}
