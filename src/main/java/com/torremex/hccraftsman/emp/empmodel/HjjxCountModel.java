/*
 * Mirrors a response that carries three status tallies, for dust, elevator and tower, each split
 * into on, warn and off counts. Unlike the public-field envelopes beside it, this class keeps its
 * fields private behind getters and setters. The nested DataBean holds one tally object per kind.
 * The three tally classes have the same shape but are separate types, so code that reads them
 * cannot treat them as one type without copying values across.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class HjjxCountModel {

    /**
     * msg : success
     * code : 0
     * data : {"dust":{"onCnt":3,"warnCnt":1,"offCnt":1},"elevator":{"onCnt":2,"warnCnt":2,"offCnt":1},"tower":{"onCnt":2,"warnCnt":1,"offCnt":0}}
     */

    private String msg;
    /**
     * The sample puts code 0 beside msg "success".
     */
    private int code;
    /**
     * getData returns null until data is assigned, so a chained getData().getDust() throws
     * NullPointerException on an unfilled model.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds one tally object per kind; any of the three stays null until set, so check each one
     * before reading its counts.
     */
    public static class DataBean {
        /**
         * dust : {"onCnt":3,"warnCnt":1,"offCnt":1}
         * elevator : {"onCnt":2,"warnCnt":2,"offCnt":1}
         * tower : {"onCnt":2,"warnCnt":1,"offCnt":0}
         */

        private Dust dust;
        private ElevatorBean elevator;
        private TowerBean tower;

        public Dust getDust() {
            return dust;
        }

        public void setDust(Dust dust) {
            this.dust = dust;
        }

        public ElevatorBean getElevator() {
            return elevator;
        }

        public void setElevator(ElevatorBean elevator) {
            this.elevator = elevator;
        }

        public TowerBean getTower() {
            return tower;
        }

        public void setTower(TowerBean tower) {
            this.tower = tower;
        }

        /**
         * Dust tallies; the sample has onCnt 3, warnCnt 1 and offCnt 1, which sum to 5.
         */
        public static class Dust {
            /**
             * onCnt : 3
             * warnCnt : 1
             * offCnt : 1
             */

            private int onCnt;
            private int warnCnt;
            private int offCnt;

            public int getOnCnt() {
                return onCnt;
            }

            public void setOnCnt(int onCnt) {
                this.onCnt = onCnt;
            }

            public int getWarnCnt() {
                return warnCnt;
            }

            public void setWarnCnt(int warnCnt) {
                this.warnCnt = warnCnt;
            }

            public int getOffCnt() {
                return offCnt;
            }

            public void setOffCnt(int offCnt) {
                this.offCnt = offCnt;
            }
        }

        /**
         * Elevator tallies, the same shape as Dust but a distinct type; the sample has onCnt 2,
         * warnCnt 2 and offCnt 1.
         */
        public static class ElevatorBean {
            /**
             * onCnt : 2
             * warnCnt : 2
             * offCnt : 1
             */

            private int onCnt;
            private int warnCnt;
            private int offCnt;

            public int getOnCnt() {
                return onCnt;
            }

            public void setOnCnt(int onCnt) {
                this.onCnt = onCnt;
            }

            public int getWarnCnt() {
                return warnCnt;
            }

            public void setWarnCnt(int warnCnt) {
                this.warnCnt = warnCnt;
            }

            public int getOffCnt() {
                return offCnt;
            }

            public void setOffCnt(int offCnt) {
                this.offCnt = offCnt;
            }
        }

        /**
         * Tower tallies, again the same shape; the sample's offCnt of 0 cannot be told apart from
         * a count that was never set.
         */
        public static class TowerBean {
            /**
             * onCnt : 2
             * warnCnt : 1
             * offCnt : 0
             */

            private int onCnt;
            private int warnCnt;
            private int offCnt;

            public int getOnCnt() {
                return onCnt;
            }

            public void setOnCnt(int onCnt) {
                this.onCnt = onCnt;
            }

            public int getWarnCnt() {
                return warnCnt;
            }

            public void setWarnCnt(int warnCnt) {
                this.warnCnt = warnCnt;
            }

            public int getOffCnt() {
                return offCnt;
            }

            public void setOffCnt(int offCnt) {
                this.offCnt = offCnt;
            }
        }
    }
}
