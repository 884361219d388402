package com.norlatro.pay;

public final class R {
  public static final class drawable {
    public static final int icon=0x7f020005;
  }
  public static final class string {
    public static final int action_settings=0x7f050001;
    public static final int hello_world=0x7f050002;
    public static final int upay_app_name=0x7f050000;
  }
  public static final class style {
    public static final int AppBaseTheme=0x7f060000;
    public static final int AppTheme=0x7f060001;
  }
}
