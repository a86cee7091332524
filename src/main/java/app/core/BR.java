package app.core;

// Data-binding variable ids (what the data-binding compiler generates as BR); the same id for
// the same variable name in BR, BindingIds and BindingVariables.
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int adapter = 2;

  public static final int bean = 3;

  public static final int data = 9;

  public static final int identityIcon = 14;

  public static final int item = 16;

  public static final int itemDecoration = 17;

  public static final int locked = 21;

  public static final int message = 22;

  public static final int messageInfo = 23;

  public static final int position = 25;

  public static final int serviceResult = 28;

  public static final int serviceStepResult = 29;

  public static final int text = 30;

  public static final int title = 31;

  public static final int viewModel = 32;
}
