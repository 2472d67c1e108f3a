// Stand-in for the UnionPay pay screen: returns RESULT_OK with "pay_result" ("cancel" by default).
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.unionpay.UPPayAssistEx;

public class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", UPPayAssistEx.testResult()));
        finish();
    }
}
