/*
 * Binding id table with one entry, _all, whose id is zero.
 */
package com.android.ntduc.baseui;

public class BR {
  public static final int _all = 0;
}
