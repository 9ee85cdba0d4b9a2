package com.android.ntduc.extensions;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int fade_in = 2130771998;
    public static final int fade_out = 2130771999;
    public static final int slide_in_left = 2130772028;
    public static final int slide_in_right = 2130772029;
    public static final int slide_out_left = 2130772030;
    public static final int slide_out_right = 2130772031;
  }

  public static final class integer {
    private integer() {}

    public static final int reply_motion_duration_large = 2131427402;
    public static final int reply_motion_duration_medium = 2131427403;
    public static final int reply_motion_duration_small = 2131427404;
  }
}
