package com.torremex.hccraftsman.activity.training;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.TrainningDetailModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Rates a finished course (SUBJECT_EVALUATE): one to five stars and an optional comment.
 */
public class TrainingEvaluationActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.et_content)
    EditText etContent;
    private TrainningDetailModel.DataBean.NetCourseBean course;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_evaluation);
        ButterKnife.bind(this);
        titleTv.setText("课程评价");
        // The "course" extra is required. Launch only through startActivity, otherwise course.name
        // fails here.
        course = (TrainningDetailModel.DataBean.NetCourseBean) getIntent().getSerializableExtra("course");
        tvCourseName.setText(course.name);
    }

    private void submit() {
        // Zero stars is rejected, so only scores from 1 upward are sent.
        if (ratingBar.getRating() < 1) {
            ToastUtil.show(this, "请为课程评分");
            return;
        }
        OkGo.<String>post(Api.SUBJECT_EVALUATE).tag(this)
                .params("courseId", course.id)
                .params("userId", Global.netUserData.netUser.id)
                .params("score", (int) ratingBar.getRating())
                .params("content", etContent.getText().toString())
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        if (model != null && model.code == 0) {
                            ToastUtil.show(TrainingEvaluationActivity.this, "评价成功");
                            // The screen closes only on code 0. On a failure toast it stays open
                            // so the user can retry.
                            finish();
                        } else if (model != null) {
                            LastHcgjApplication.showCodeToast(TrainingEvaluationActivity.this, model.code, model.msg);
                        }
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.sure_btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.sure_btn) {
            submit();
        } else {
            finish();
        }
    }

    public static void startActivity(Context context, TrainningDetailModel.DataBean.NetCourseBean course) {
        Intent intent = new Intent(context, TrainingEvaluationActivity.class);
        intent.putExtra("course", course);
        context.startActivity(intent);
    }
}
