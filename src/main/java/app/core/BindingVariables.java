package app.core;

// Data-binding variable ids (what the data-binding compiler generates as BR); the same id for
// the same variable name in BR, BindingIds and BindingVariables.
public class BindingVariables {
  public static final int _all = 0;

  public static final int adapter = 2;

  public static final int itemDecoration = 17;

  public static final int items = 18;

  public static final int orderInfo = 24;

  public static final int rewardInfo = 26;

  public static final int rewardText = 27;

  public static final int serviceResult = 28;

  public static final int viewModel = 32;
}
