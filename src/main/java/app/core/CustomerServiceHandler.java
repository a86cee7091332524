package app.core;

import android.content.Context;

/** What the pay pages' "contact customer service" buttons open: the app's customer-service page. */
public class CustomerServiceHandler {

    public void openCustomerService(Context context) {
        WebNavigator.openCustomerService(context);
    }

    /** The online (chat) service is the same customer-service page. */
    public void openOnlineService(Context context) {
        WebNavigator.openCustomerService(context);
    }
}
