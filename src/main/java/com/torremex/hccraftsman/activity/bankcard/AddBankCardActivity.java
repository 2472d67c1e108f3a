package com.torremex.hccraftsman.activity.bankcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torremex.hccraftsman.activity.BaseActivity;

/**
 * Entry of bank card verification from 我的认证: hands on to the binding flow (BankCardAuthenActivity).
 */
public class AddBankCardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is set. This screen only forwards to BankCardAuthenActivity and then finishes,
        // so Back returns to the caller rather than to an empty screen.
        BankCardAuthenActivity.startActivity(this);
        finish();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AddBankCardActivity.class));
    }
}
