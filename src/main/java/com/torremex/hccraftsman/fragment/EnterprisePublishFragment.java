package com.torremex.hccraftsman.fragment;

/**
 * 岗位 tab of the enterprise release screen: the same post manager (发布中 / 已关闭 / 授权岗位) as the worker's.
 */
public class EnterprisePublishFragment extends WorkerPublishFragment {
}
