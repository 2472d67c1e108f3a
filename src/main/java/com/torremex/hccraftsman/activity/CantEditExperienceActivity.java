package com.torremex.hccraftsman.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.ExperienceModel;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Utils;

/**
 * 工作经历 (read only): one experience of my card, from the extra "bean".
 */
public class CantEditExperienceActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ae_project_name)
    TextView tvAeProjectName;
    @BindView(R.id.tv_ae_start)
    TextView tvAeStart;
    @BindView(R.id.tv_ae_end)
    TextView tvAeEnd;
    @BindView(R.id.tv_ae_adress)
    TextView tvAeAdress;
    @BindView(R.id.tv_ae_size)
    TextView tvAeSize;
    @BindView(R.id.tv_ae_content)
    TextView tvAeContent;
    @BindView(R.id.ll_photos)
    LinearLayout llPhotos;

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cantedit_experience);
        ButterKnife.bind(this);
        tvTitle.setText("工作经历");
        ExperienceModel bean = getIntent().getParcelableExtra("bean");
        // Without a "bean" extra, only the title is set and every field keeps its layout text.
        if (bean == null) {
            return;
        }
        tvAeProjectName.setText(bean.getName());
        tvAeStart.setText(bean.getStartDate());
        tvAeEnd.setText(bean.getEndDate());
        tvAeAdress.setText(bean.getAddress());
        tvAeSize.setText(bean.scale);
        tvAeContent.setText(bean.getDescribe());
        // path is a comma-separated list of image paths. For example, "a.jpg,b.jpg" adds two
        // thumbnails in that order.
        if (!TextUtils.isEmpty(bean.getPath())) {
            // Each thumbnail is a square with an 80 dp side, converted to pixels.
            int size = Utils.dip2px(this, 80);
            for (String p : bean.getPath().split(",")) {
                ImageView iv = new ImageView(this);
                llPhotos.addView(iv, new LinearLayout.LayoutParams(size, size));
                // Each path is appended to IMAGE_DOMAIN_URL. Glide.with(this) ties the load to
                // this activity's lifecycle.
                Glide.with(this).load(Api.IMAGE_DOMAIN_URL + p).into(iv);
            }
        }
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        finish();
    }
}
