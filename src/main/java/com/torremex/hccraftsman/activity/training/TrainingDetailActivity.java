package com.torremex.hccraftsman.activity.training;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.activity.VideoActivity;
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

import java.util.ArrayList;
import java.util.List;

/**
 * A course (SUBJECT_DETAIL): introduction and chapters; a chapter opens the video player, the
 * collect button calls SUBJECT_COLLECT.
 */
public class TrainingDetailActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.lv_chapter)
    ListView lvChapter;
    private TrainningDetailModel.DataBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_detail);
        ButterKnife.bind(this);
        titleTv.setText("课程详情");
        // Rows exist only after bean is set and its chapter list is non-null, so a tap here can
        // always read the chapter list.
        lvChapter.setOnItemClickListener((parent, view, position, id) -> {
            List<TrainningDetailModel.DataBean.NetChapterListBean> chapters = bean.getNetChapterList();
            TrainningDetailModel.DataBean.NetChapterListBean c = chapters.get(position);
            // The player is told whether this is the last chapter, and it also gets the whole
            // course bean and the chapter index.
            VideoActivity.startActivity(this, c.getPath(), c.getTitle(), getIntent().getStringExtra("id"), c.getId(), c.getDuration(), position == chapters.size() - 1, bean, position);
        });
        OkGo.<String>get(Api.SUBJECT_DETAIL).tag(this)
                .params("id", getIntent().getStringExtra("id"))
                .params("userId", Global.isLogin ? Global.netUserData.netUser.id : "")
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that does not parse, or has no data, leaves the screen empty and
                        // unclickable.
                        TrainningDetailModel model = FastJsonUtils.parseObject(response.body(), TrainningDetailModel.class);
                        if (model == null || model.data == null) {
                            return;
                        }
                        bean = model.data;
                        if (bean.getNetCourse() != null) {
                            tvCourseName.setText(bean.getNetCourse().name);
                            tvIntroduce.setText(bean.getNetCourse().introduce);
                        }
                        List<String> rows = new ArrayList<>();
                        if (bean.getNetChapterList() != null) {
                            for (TrainningDetailModel.DataBean.NetChapterListBean c : bean.getNetChapterList()) {
                                rows.add(c.getTitle());
                            }
                        }
                        // Rows are the chapter titles in server order, so a tapped position
                        // indexes the chapter list directly.
                        lvChapter.setAdapter(new ArrayAdapter<>(TrainingDetailActivity.this, android.R.layout.simple_list_item_1, rows));
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(TrainingDetailActivity.this, response);
                    }
                });
    }

    private void collect() {
        // The login check must come first, because netUser is read below only when isLogin is set.
        if (!Global.isLogin) {
            ToastUtil.show(this, "请先登录");
            return;
        }
        OkGo.<String>post(Api.SUBJECT_COLLECT).tag(this)
                .params("courseId", getIntent().getStringExtra("id"))
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        if (model != null && model.code == 0) {
                            ToastUtil.show(TrainingDetailActivity.this, "收藏成功");
                        } else if (model != null) {
                            LastHcgjApplication.showCodeToast(TrainingDetailActivity.this, model.code, model.msg);
                        }
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.tv_collect})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_collect) {
            collect();
        } else {
            finish();
        }
    }

    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, TrainingDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
