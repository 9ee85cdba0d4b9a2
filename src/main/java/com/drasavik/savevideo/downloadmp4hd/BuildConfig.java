package com.drasavik.savevideo.downloadmp4hd;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.drasavik.savevideo.downloadmp4hd";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 13;
  public static final String VERSION_NAME = "1.1.1";

  public static final String DEFAULT_USER_AGENT_BROWSER = "Mozilla/5.0 (Linux; Android 12; Pixel 5; en-US) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1";
  public static final String DEFAULT_USER_AGENT_DOWNLOAD = "Mozilla/5.0 (Linux; Android 6.0.1; SM-G935T Build/MMB29M; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/51.0.2704.81 Mobile Safari/537.36 Instagram 37.0.0.21.97 Android (23/6.0.1; 560dpi; 1440x2560; samsung; SM-G935T; hero2qltetmo; qcom; en_US Android (19/4.4.2; 240dpi; 480x782; LGE/lge; LG-D331; luv80ss; mt6582; es_VE; 98288237)";
}
