/*
 * Offers two images as a choice of role. A tap opens LoginActivity with a role code and saves a
 * "typeShow" preference, whose value differs from the code passed for one of the two images.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emputils.SpUtils;

public class IdentityActivity extends BaseActivity {

    @BindView(R.id.iv_lw)
    ImageView ivLw;
    @BindView(R.id.iv_gl)
    ImageView ivGl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_identity);
        // bind must follow setContentView, because the binding looks up iv_lw and iv_gl in the
        // window and throws if either is missing.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_lw, R.id.iv_gl})
    public void onViewClicked(View view) {
        // iv_lw passes "1" and stores "1", while iv_gl passes "0" but stores "2"; code reading
        // typeShow sees "1" or "2", not the code given to LoginActivity.
        switch (view.getId()) {
            case R.id.iv_lw:
                LoginActivity.startActivity(this, "1");
                SpUtils.put(IdentityActivity.this, "typeShow", "1");
                break;
            case R.id.iv_gl:
                LoginActivity.startActivity(this, "0");
                SpUtils.put(IdentityActivity.this, "typeShow", "2");

                break;
        }
    }

    /**
     * Adds no extras, so onCreate reads nothing from the intent.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, IdentityActivity.class);
        context.startActivity(intent);
    }

}
