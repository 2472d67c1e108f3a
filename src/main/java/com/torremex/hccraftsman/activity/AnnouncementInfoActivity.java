package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.NoticeModel;
import com.torremex.hccraftsman.utils.FastJsonUtils;

/**
 * 公告详情: the title, date and text of a notice from the home page's scrolling notices.
 */
public class AnnouncementInfoActivity extends BaseActivity {
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.tv_notice_time)
    TextView tvNoticeTime;
    @BindView(R.id.tv_notice_content)
    TextView tvNoticeContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement_info);
        ButterKnife.bind(this);
        titleTv.setText("公告详情");
        // The notice arrives as JSON in the "notice" extra, which startActivity below writes.
        NoticeModel.DataBean bean = FastJsonUtils.parseObject(getIntent().getStringExtra("notice"), NoticeModel.DataBean.class);
        tvNoticeTitle.setText(bean.title);
        tvNoticeTime.setText(bean.createDate);
        // The content is HTML and is rendered through Html.fromHtml. Null content shows as empty
        // text.
        tvNoticeContent.setText(bean.content == null ? "" : Html.fromHtml(bean.content));
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    public static void startActivity(Context context, NoticeModel.DataBean bean) {
        // The bean travels as a JSON string, so it needs no Parcelable support.
        context.startActivity(new Intent(context, AnnouncementInfoActivity.class).putExtra("notice", FastJsonUtils.toJSONString(bean)));
    }
}
