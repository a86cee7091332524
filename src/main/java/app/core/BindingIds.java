package app.core;

// Data-binding variable ids (what the data-binding compiler generates as BR); the same id for
// the same variable name in BR, BindingIds and BindingVariables.
public class BindingIds {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int adapter = 2;

  public static final int bottomAdapter = 4;

  public static final int boundAdapter = 5;

  public static final int compassBean = 6;

  public static final int couponAdapter = 7;

  public static final int daoLiuAdapter = 8;

  public static final int decoration = 10;

  public static final int footerAdapter = 11;

  public static final int historyRecord = 12;

  public static final int homeCompassBean = 13;

  public static final int info = 15;

  public static final int item = 16;

  public static final int itemDecoration = 17;

  public static final int listBean = 19;

  public static final int lockMode = 20;

  public static final int viewModel = 32;
}
