package com.android.ntduc.baseui;

public final class R {
  private R() {}
}
