// Stand-in for the ChinaUMS UnifyPay SDK: payment result ("0000" = paid).
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
