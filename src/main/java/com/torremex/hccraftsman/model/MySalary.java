/*
 * Three pay values stored as public Strings whose capitalized names match the response keys.
 */
package com.torremex.hccraftsman.model;

public class MySalary {
        /**
         * 已签约工资
         */
        public String SalaryUp;
        public String Salary;//月薪
        public String SalaryDown;//日薪
}
