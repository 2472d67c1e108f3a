package com.torremex.hccraftsman.activity.authen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.model.NetUser;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.HideUtil;

/**
 * My verified identity (身份证实名认证): name and masked ID number of the logged-in user.
 */
public class PersonCertificationDetailActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_certification_detail);
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        titleTv.setText("实名认证");
        // This assumes a logged-in user: netUserData and its netUser must be non-null, or this
        // line throws.
        NetUser user = Global.netUserData.netUser;
        tvName.setText(user.name);
        // The ID number goes through HideUtil.hideCardNo instead of being shown raw.
        tvIdcard.setText(HideUtil.hideCardNo(user.idcard));
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, PersonCertificationDetailActivity.class));
    }
}
