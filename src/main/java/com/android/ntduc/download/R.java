package com.android.ntduc.download;

public final class R {
  private R() {}
}
