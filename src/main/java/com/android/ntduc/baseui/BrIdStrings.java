/*
 * Reverse table from binding id to name; it holds only id zero.
 */
package com.android.ntduc.baseui;

import android.util.SparseArray;

public abstract class BrIdStrings {
  public static final SparseArray<String> brIdToName = new SparseArray<String>(1);

  static {
    brIdToName.put(0, "_all");
  }
}
