package com.torremex.hccraftsman.emp.emplistener;

import com.torremex.hccraftsman.emp.empmodel.CommonPicture;

import java.util.List;

/**
 * @desc 图片选择器
 */
public interface PhotoSelectedListener
{
	/**
	 * 图片选择回执
	 * @param tag    图片加载控件的tag
	 * @param listPath  图片信息列表
	 */
	void onPhotoSelected(int tag, List<CommonPicture> listPath);
}
