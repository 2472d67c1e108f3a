package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

/**
 * Wrapper holding the SafeManage records under list.
 */
public class SafeManageListPageData {
    public List<SafeManage> list;
}
