// Stand-in for the UnionPay SDK (com.unionpay.uppay.PayActivity), part of a plain stand-in for the
// pay channel: the pay screen. UPPayAssistEx never opens it; were it opened, it would close at once
// answering "fail" (unpaid) under the "pay_result" extra.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", "fail"));
        finish();
    }
}
