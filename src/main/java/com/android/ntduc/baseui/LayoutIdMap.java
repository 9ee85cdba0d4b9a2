/*
 * Tag-to-layout-id table read by getLayoutId; created empty.
 */
package com.android.ntduc.baseui;

import java.util.HashMap;

public abstract class LayoutIdMap {
  public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
}
