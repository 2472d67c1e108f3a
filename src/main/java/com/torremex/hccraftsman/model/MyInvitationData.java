package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * userList stays null if absent.
 */
public class MyInvitationData {
        /**
         * recruitId : 1a69c431f69d4e1a956c54144610eeae
         * wid : 5eac5ab66f6d419c99d4b113f3aa4e0d
         * 	projectId : cba9ebee94a74d4286fabca0fe5ee506
         * paidPay : 0
         * 	drawAmount : 0
         * jobType : 0
         *
         */

        public List<MyInvitation> userList;
}
