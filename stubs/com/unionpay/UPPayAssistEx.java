// Stand-in for the UnionPay cloud QuickPass SDK: startPay opens the stand-in pay screen, which
// answers "cancel" unless a test set another answer with setTestResult.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

public class UPPayAssistEx {
    private static String testResult = "cancel";

    /** For tests only: "success", "fail" or "cancel". */
    public static void setTestResult(String payResult) {
        testResult = payResult;
    }

    public static String testResult() {
        return testResult;
    }

    /**
     * spId, sysProvider and mode are ignored in this stub; in UnionPay, mode selects the live or
     * test environment.
     */
    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        activity.startActivityForResult(new Intent(activity, PayActivity.class).putExtra("tn", orderInfo), 10);
        return 0;
    }
}
