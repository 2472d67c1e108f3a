/*
 * Envelope of code, msg and one MySalary object that holds the three pay strings.
 */
package com.torremex.hccraftsman.model;

public class MySalaryModel {

    /**
     * code : 200
     * data : {"SalaryUp":"contractPay","SalaryDown":"dayPay","Salary":"monthPay"}
     * msg : 查询成功
     */

    public int code;
    public String msg;
    public MySalary data;
}
