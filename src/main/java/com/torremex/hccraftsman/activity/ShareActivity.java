package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.SelfQrcodeActivity;
import com.torremex.hccraftsman.model.RecommendJobModel;
import com.torremex.hccraftsman.model.TeamCardModel;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.ShareUtils;

/**
 * 分享: a card for a job ("job"), a team card ("team"), a finished course ("subject") or the app ("appshare"),
 * with a QR code, and the system share of its text.
 */
public class ShareActivity extends BaseActivity {
    /**
     * Encoded in the app-share QR code and appended to every share text.
     */
    static final String DOWNLOAD_URL = "http://www.download.example/upload/apk_download.html";
    @BindView(R.id.ll_back)
    LinearLayout layoutBack;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_work)
    TextView tv_work;
    @BindView(R.id.tv_scan)
    TextView tv_scan;
    @BindView(R.id.title)
    TextView tv_title;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.fbr_name_tv)
    TextView fbr_name_tv;
    @BindView(R.id.fbr_head_iv)
    ImageView fbr_head_iv;
    @BindView(R.id.cardView_subject)
    CardView cardView_subject;
    @BindView(R.id.cardView_compeletsbj)
    CardView cardView_compeletsbj;
    @BindView(R.id.cardView_appshare)
    CardView cardView_appshare;
    @BindView(R.id.tv_copyright)
    TextView tv_copyright;
    @BindView(R.id.tv_collect)
    TextView tv_collect;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.linear_copyright)
    LinearLayout linear_copyright;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_subjecttitle)
    TextView tv_subjecttitle;
    @BindView(R.id.tv_subjectscan)
    TextView tv_subjectscan;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_compeletsbj)
    TextView tv_compeletsbj;

    private String shareText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        titleTv.setText("分享");
        tv_right.setText("分享");
        String type = getIntent().getStringExtra("type");
        // The QR code defaults to the download address; only the job and team branches replace it
        // with a scan code.
        String qr = DOWNLOAD_URL;
        // All four cards start hidden and each branch below makes only its own visible; the
        // subject branch shows two.
        cardView.setVisibility(View.GONE);
        cardView_subject.setVisibility(View.GONE);
        cardView_compeletsbj.setVisibility(View.GONE);
        cardView_appshare.setVisibility(View.GONE);
        shareText = "汇成工匠下载地址：" + DOWNLOAD_URL;
        // Both the type and the JSON extra are needed. A "job" type whose job was null falls
        // through to the subject or app-share branch.
        if ("job".equals(type) && getIntent().hasExtra("job")) {
            // The extra is the JSON written by startActivity with FastJsonUtils.toJSONString.
            RecommendJobModel job = FastJsonUtils.parseObject(getIntent().getStringExtra("job"), RecommendJobModel.class);
            cardView.setVisibility(View.VISIBLE);
            tv_title.setText(job.title);
            tv_name.setText(job.salary);
            tv_work.setText(job.workTypeName);
            tv_desc.setText(job.descrip);
            tv_tag.setText(job.recruitLabel);
            tv_time.setText(job.createDate);
            // A null viewCount reads as 0, giving "浏览 0".
            tv_scan.setText("浏览 " + (job.viewCount == null ? "0" : job.viewCount));
            fbr_name_tv.setText(job.ownerName);
            head(job.facePhoto);
            // "2_" plus the job id is the job prefix that ScanIconActivity also recognises.
            qr = "2_" + job.id;
            // A null salary is left out, giving "招工：title salary" followed by a newline and the
            // download line.
            shareText = "招工：" + job.title + " " + (job.salary == null ? "" : job.salary) + "\n" + shareText;
        } else if ("team".equals(type) && getIntent().hasExtra("team")) {
            TeamCardModel.DataBean.NetTeamCardBean team = FastJsonUtils.parseObject(getIntent().getStringExtra("team"), TeamCardModel.DataBean.NetTeamCardBean.class);
            cardView.setVisibility(View.VISIBLE);
            tv_title.setText(team.getName() + "班组");
            tv_name.setText(team.getWorkerPeople() + "人");
            tv_work.setText(team.getWorkerTypeName());
            tv_desc.setText(team.getDescribe());
            tv_tag.setText(team.teamLabel);
            tv_scan.setText("浏览 " + (team.viewCount == null ? "0" : team.viewCount));
            fbr_name_tv.setText(team.getName());
            head(team.facePhoto);
            // Team cards encode "3_" followed by the team's user id.
            qr = "3_" + team.getUserId();
            shareText = "班组：" + team.getName() + " " + team.getWorkerTypeName() + "\n" + shareText;
        } else if (!TextUtils.isEmpty(getIntent().getStringExtra("subject"))) {
            cardView_subject.setVisibility(View.VISIBLE);
            cardView_compeletsbj.setVisibility(View.VISIBLE);
            tv_subjectname.setText(getIntent().getStringExtra("subject"));
            tv_score.setText(getIntent().getStringExtra("score"));
            shareText = "我完成了课程：" + getIntent().getStringExtra("subject") + "\n" + shareText;
        } else {
            // Covers "appshare", an unknown type, and a job or team type sent without its object.
            // The QR code stays the download address.
            cardView_appshare.setVisibility(View.VISIBLE);
        }
        // Built after the branches so it uses whichever qr they chose.
        iv_img.setImageBitmap(SelfQrcodeActivity.createQrCode(qr, 400));
    }

    private void head(String photo) {
        // A null or empty photo path shows the bundled default head; any other path is appended to
        // Api.IMAGE_DOMAIN_URL. The cast makes both arms go to one load(Object) call.
        Glide.with(this).load(TextUtils.isEmpty(photo) ? (Object) R.drawable.headportrait : Api.IMAGE_DOMAIN_URL + photo).into(fbr_head_iv);
    }

    @OnClick({R.id.ll_back, R.id.ll_right})
    public void onViewClicked(View v) {
        // Any other click comes from ll_right, the only other bound id.
        if (v.getId() == R.id.ll_back) {
            finish();
        } else {
            ShareUtils.shareText(this, shareText, "分享到");
        }
    }

    public static void startActivity(Context context, String type, String subject, RecommendJobModel job,
                                     TeamCardModel.DataBean.NetTeamCardBean team, String score) {
        // subject and score are always put, possibly null. job and team travel as JSON strings and
        // are parsed back in onCreate.
        Intent intent = new Intent(context, ShareActivity.class).putExtra("type", type)
                .putExtra("subject", subject).putExtra("score", score);
        if (job != null) {
            intent.putExtra("job", FastJsonUtils.toJSONString(job));
        }
        if (team != null) {
            intent.putExtra("team", FastJsonUtils.toJSONString(team));
        }
        context.startActivity(intent);
    }
}
