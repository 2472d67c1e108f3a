package com.torremex.hccraftsman.emp.emplistener;

import com.torremex.hccraftsman.emp.empmodel.DictInfo;

import java.util.List;

/**
 * @desc 字典监听
 */
public interface DictInfoListener
{
	/**
	 * 获取字典的值后回执给调用方
	 * @param type
	 * @param dictInfoList
	 */
	void onGetDictInfoList(String type, List<DictInfo> dictInfoList);
}
