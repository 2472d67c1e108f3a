/*
 * Shows two four-column icon menus, one for management and one for supervision, and opens an
 * activity for the tapped item. initView must run before initData because it creates the adapters
 * that initData fills. initData builds IconName items from parallel name and drawable arrays, with
 * ids starting at 1, and the click listeners branch on those ids.
 */
package com.torremex.hccraftsman.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.AnticipateActivity;
import com.torremex.hccraftsman.activity.FindPersonForGovActivity;
import com.torremex.hccraftsman.activity.ProjectManageActivity;
import com.torremex.hccraftsman.adapter.IconNameGridListAdapter;
import com.torremex.hccraftsman.emp.empactivity.AnalysisMemberActivity;
import com.torremex.hccraftsman.emp.empactivity.MapStateActivity;
import com.torremex.hccraftsman.model.IconName;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台管理
 *
 */
public class PlatformManageFragment extends BaseFragment {
    @BindView(R.id.rl_model)
    RecyclerView rlModel;
    @BindView(R.id.rl_supervise)
    RecyclerView rlSupervise;
    private IconNameGridListAdapter inglModelAdapter;
    /**
     * Parallel to drawableModelArr: index i becomes item id i + 1, so both arrays must keep the
     * same length and order.
     */
    private String[] nameModelArr = new String[]{"人员查询", "实名制统计", "专户统计"};
    private int[] drawableModelArr = new int[]{R.drawable.inquiry, R.drawable.ic_new_gi_rn, R.drawable.ic_new_gi_sa};
    private List<IconName> menuModelList = new ArrayList<>();
    private IconNameGridListAdapter inglSuperviseAdapter;
    /**
     * Parallel to drawableSuperviseArr in the same way; the ids 1 to 4 are passed on to
     * MapStateActivity.
     */
    private String[] nameSuperviseArr = new String[]{"项目分布", "环保预警", "机械预警", "人员分布"};
    private int[] drawableSuperviseArr = new int[]{R.drawable.ic_new_gi_pdb, R.drawable.ic_new_gi_ep, R.drawable.ic_new_gi_mechanics, R.drawable.ic_new_gi_pd};
    private List<IconName> menuSuperviseList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_platform_manage,container, false);
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        inglModelAdapter = new IconNameGridListAdapter(getActivity());
        rlModel.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlModel.setItemAnimator(new DefaultItemAnimator());
        // This grid manager replaces the linear one set two lines above, so items lay out four per
        // row.
        rlModel.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        rlModel.setAdapter(inglModelAdapter);
        inglModelAdapter.setOnItemClickListener((view, data) -> {
            if (data != null) {
                // Ids come from initData, so the first entry of nameModelArr gets id 1 and opens
                // FindPersonForGovActivity; an id with no branch does nothing.
                if (data.id == 1) {
                    FindPersonForGovActivity.startActivity(getActivity());
                } else if (data.id == 2) {
                    AnalysisMemberActivity.startActivity(getActivity(),"","","","");
                } else if (data.id == 3) {
                    AnticipateActivity.startActivity(getActivity());
                }
            }
        });
        inglSuperviseAdapter = new IconNameGridListAdapter(getActivity());
        rlSupervise.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlSupervise.setItemAnimator(new DefaultItemAnimator());
        rlSupervise.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        rlSupervise.setAdapter(inglSuperviseAdapter);
        inglSuperviseAdapter.setOnItemClickListener((view, data) -> {
            if (data != null) {
                if (data.id == 1) {
                    // Each supervision item passes its own id as the second argument; for example,
                    // the third entry opens the map with 3.
                    MapStateActivity.startActivity(getActivity(),1);
                } else if (data.id == 2) {
                    MapStateActivity.startActivity(getActivity(),2);
                } else if (data.id == 3) {
                    MapStateActivity.startActivity(getActivity(),3);
                } else if (data.id == 4) {
                    MapStateActivity.startActivity(getActivity(),4);
                }
            }
        });
    }

    private void initData() {
        // The drawable array is indexed up to the name array's length, so a shorter drawable array
        // would throw ArrayIndexOutOfBoundsException; items are appended to the instance lists.
        for (int i = 0; i < nameModelArr.length; i++) {
            menuModelList.add(new IconName(i + 1, drawableModelArr[i], nameModelArr[i]));
        }
        inglModelAdapter.setItems(menuModelList);

        for (int i = 0; i < nameSuperviseArr.length; i++) {
            menuSuperviseList.add(new IconName(i + 1, drawableSuperviseArr[i], nameSuperviseArr[i]));
        }
        inglSuperviseAdapter.setItems(menuSuperviseList);

    }

    /**
     * Opens ProjectManageActivity, which hosts this fragment as its first tab (监管平台).
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ProjectManageActivity.class));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
