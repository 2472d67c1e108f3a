package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * Holds SignEmployWorker rows under userList.
 */
public class SignEmployWorkerListData {
    public List<SignEmployWorker> userList;
}
