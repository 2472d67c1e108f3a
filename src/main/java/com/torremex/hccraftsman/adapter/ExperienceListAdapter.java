/*
 * Shows a worker's project entries as rows with name, date range, address, description and up to
 * four images taken from a comma-separated path string. The constructor builds one RequestOptions
 * that applies CornerTransform to all corners, and every image load reuses it. setItems replaces
 * the list. onCreateViewHolder inflates a row and sends its taps to onClick, which hands the row's
 * bean, stored as its tag in onBindViewHolder, to the listener from setOnItemClickListener.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.model.WorkersCardModel;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ExperienceListAdapter extends RecyclerView.Adapter<ExperienceListAdapter.ViewHolder> implements View.OnClickListener{

	private Context mContext;
	private List<WorkersCardModel.DataBean.ProjectListBean> mList = new ArrayList<>();
	private ExperienceListAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;

	public ExperienceListAdapter(Context context) {
		mContext = context;
		// myOptions is assigned here even though it is declared further down; field order does not
		// matter for an assignment in a constructor.
		myOptions = new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(mContext, 5), CornerTransform.CornerType.ALL));
	}

	/**
	 * Keeps the given list reference; null is allowed and getItemCount counts it as empty.
	 */
	public void setItems(List<WorkersCardModel.DataBean.ProjectListBean> list) {
		mList = list;
		notifyDataSetChanged();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_experiencephoto_list, parent, false);
		ViewHolder vh = new ViewHolder(view);
		view.setOnClickListener(this);
		return vh;
	}

	private RequestOptions myOptions;
	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		// Every text field is set on each bind, to the value or to an empty string, so a recycled
		// row never keeps an earlier project's text.
		WorkersCardModel.DataBean.ProjectListBean projectListBean = mList.get(position);
		if(projectListBean.getName()!=null){
			holder.tv_name.setText(projectListBean.getName());
		}else{
			holder.tv_name.setText("");
		}
		if(projectListBean.getStartDate()!=null && projectListBean.getEndDate()!=null){
			// Start A and end B show as A至B; a missing start or end clears the field.
			holder.tv_time.setText(projectListBean.getStartDate()+"至"+projectListBean.getEndDate());
		}else{
			holder.tv_time.setText("");
		}
		if(projectListBean.getAddress()!=null){
			holder.tv_address.setText(projectListBean.getAddress());
		}else{
			holder.tv_address.setText("");
		}
		if(projectListBean.getDescribe()!=null){
			holder.tv_decripe.setText(projectListBean.getDescribe());
		}else{
			holder.tv_decripe.setText("");
		}
		// A null or empty path hides the image strip.
		if(projectListBean.getPath()!=null){
			if(!projectListBean.getPath().equals("")){
				// Visibility is set back to VISIBLE because an earlier bind may have hidden the
				// strip on this recycled holder.
				holder.linear_img.setVisibility(View.VISIBLE);
				// Clearing all four views cancels their pending loads and blanks them, so a path
				// with fewer images than before leaves no stale image in the unused slots.
				Glide.with(mContext).clear(holder.image_one);
				Glide.with(mContext).clear(holder.image_two);
				Glide.with(mContext).clear(holder.image_three);
				Glide.with(mContext).clear(holder.image_four);
				if(projectListBean.getPath().contains(",")){
					// For example, "a.jpg,b.jpg" splits into two parts, and case 2 loads each one,
					// prefixed with Api.IMAGE_DOMAIN_URL, into image_one and image_two. A path of
					// just "," splits into a zero-length array because trailing empty strings are
					// dropped, so nothing loads. Five or more parts match no case and also leave
					// the views blank.
					String[] strings = projectListBean.getPath().split(",");
					if(strings.length>0){
						switch (strings.length){
							case 1:
								Glide.with(mContext).load(strings[0]).apply(myOptions).into(holder.image_one);
								break;
							case 2:
								Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + strings[0]).apply(myOptions).into(holder.image_one);
								Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + strings[1]).apply(myOptions).into(holder.image_two);
								break;
							case 3:
								Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + strings[0]).apply(myOptions).into(holder.image_one);
								Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + strings[1]).apply(myOptions).into(holder.image_two);
								Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + strings[2]).apply(myOptions).into(holder.image_three);
								break;
							case 4:
								Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + strings[0]).apply(myOptions).into(holder.image_one);
								Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + strings[1]).apply(myOptions).into(holder.image_two);
								Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + strings[2]).apply(myOptions).into(holder.image_three);
								Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + strings[3]).apply(myOptions).into(holder.image_four);
								break;
						}
					}
				}else{
					// Without a comma the whole path is one image and goes into image_one.
					Glide.with(mContext).load(Api.IMAGE_DOMAIN_URL + projectListBean.getPath()).apply(myOptions).into(holder.image_one);
				}

			}else{
				holder.linear_img.setVisibility(View.GONE);
			}
		}else{
			holder.linear_img.setVisibility(View.GONE);
		}
		// The tag is the bean, not the position, and onClick casts it back to ProjectListBean.
		holder.itemView.setTag(projectListBean);
	}

	@Override
	public void onClick(View v) {
		if (mOnItemClickListener != null) {
			mOnItemClickListener.onItemClick(v, (WorkersCardModel.DataBean.ProjectListBean)v.getTag());
		}
	}

	public void setOnItemClickListener(ExperienceListAdapter.OnRecyclerViewItemClickListener listener){
		mOnItemClickListener = listener;
	}
	public interface OnRecyclerViewItemClickListener{
		void onItemClick(View view, WorkersCardModel.DataBean.ProjectListBean listBean);
	}

	@Override
	public int getItemCount() {
		return mList != null ? mList.size() : 0;
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_time)
		TextView tv_time;
		@BindView(R.id.tv_address)
		TextView tv_address;
		@BindView(R.id.tv_name)
		TextView tv_name;
		@BindView(R.id.tv_decripe)
		TextView tv_decripe;
		@BindView(R.id.image_one)
		ImageView image_one;
		@BindView(R.id.image_two)
		ImageView image_two;
		@BindView(R.id.image_three)
		ImageView image_three;
		@BindView(R.id.image_four)
		ImageView image_four;
		@BindView(R.id.linear_img)
		LinearLayout linear_img;
		public ViewHolder(View v) {
			super(v);
			ButterKnife.bind(this, v);
		}
	}
}
