package app.core;

import com.alipay.android.app.IAlixPay;

/**
 * Stand-in for the Alipay SDK's pay-service binder helper, which the code names
 * app.core.AlixPayService (the Alipay SDK isn't served): holds the lock that a caller waits on
 * while the service connects and the IAlixPay that PayServiceConnection sets (null while not
 * connected).
 */
public class AlixPayService {
    final Object lock = new Object();
    IAlixPay alixPay;
}
