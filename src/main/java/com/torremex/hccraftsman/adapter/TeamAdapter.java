/*
 * Feeds a RecyclerView with one row per team record, each row showing the team's name, a size
 * band, a worker-type line and a logo. setItems swaps in a new list and redraws everything.
 * onCreateViewHolder inflates the row and makes the adapter itself each row's click listener, and
 * onBindViewHolder fills the row and stores its record as the row view's tag. A click reads that
 * tag back and forwards the record to the listener set through setOnItemClickListener.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.TeamModel;
import com.torremex.hccraftsman.utils.Api;

import java.util.ArrayList;
import java.util.List;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Replaced wholesale by setItems; it may become null there, which getItemCount treats as an
     * empty list.
     */
    private List<TeamModel.DataBean.PageInfoBean.ListBean> mList = new ArrayList<>();
    private Context mContext;
    private TeamAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public TeamAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<TeamModel.DataBean.PageInfoBean.ListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }
    @Override
    public TeamAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One shared listener serves every row and tells rows apart only by the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(TeamAdapter.ViewHolder holder, int position) {

        TeamModel.DataBean.PageInfoBean.ListBean temp = mList.get(position);

          if(temp.getTeamScale()!=null){
              // teamScale holds a code from "0" to "4", each mapped to one size-band label; a null
              // code blanks the line.
              switch (temp.getTeamScale()){
                  case "0":holder.tvGw.setText("班组规模: 小于10人");break;
                  case "1":holder.tvGw.setText("班组规模: 10-30人");break;
                  case "2":holder.tvGw.setText("班组规模: 30-50人");break;
                  case "3":holder.tvGw.setText("班组规模: 50-100人");break;
                  case "4":holder.tvGw.setText("班组规模: 大于100人");break;
              }
          }else {
              holder.tvGw.setText("");
          }
        if(temp.getName()!=null){
            holder.tvName.setText(temp.getName());
        }else {
            holder.tvName.setText("");
        }
        // The joined text is written first and the three checks below overwrite it when a part is
        // null: worker type "A" with a null teamLittle first becomes "A|null", then the second
        // check sets just "A".
        holder.tvXz.setText(temp.getWorkerTypeName()+"|"+temp.getTeamLittle());
        if(temp.getWorkerTypeName()==null&&temp.getTeamLittle()==null){
            holder.tvXz.setText("");
        }
        if(temp.getWorkerTypeName()!=null&&temp.getTeamLittle()==null){
            holder.tvXz.setText(temp.getWorkerTypeName());
        }
        if(temp.getWorkerTypeName()==null&&temp.getTeamLittle()!=null){
            holder.tvXz.setText(temp.getTeamLittle());
        }
        // The tag carries the record to onClick, because the row view is reused across positions.
        holder.itemView.setTag(temp);
        ImageLoader.getInstance().loadImage(mContext, Api.IMAGE_DOMAIN_URL+temp.getTeamLogo(),holder.iv_photo);

    }



    @Override
    public void onClick(View v) {
        //使用getTag方法获取数据
        if (mOnItemClickListener != null) {
            // The cast relies on onBindViewHolder having tagged the view with a ListBean; without
            // a listener the click is dropped.
            mOnItemClickListener.onItemClick(v, (TeamModel.DataBean.PageInfoBean.ListBean) v.getTag());
        }
    }

    public void setOnItemClickListener(TeamAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, TeamModel.DataBean.PageInfoBean.ListBean data);

    }

    @Override
    public int getItemCount() {
        if (null != mList) {
            return mList.size();
        } else {
            return 0;
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_gw)
        TextView tvGw;
        @BindView(R.id.tv_xz)
        TextView tvXz;
        @BindView(R.id.iv_photo)
        ImageView iv_photo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
