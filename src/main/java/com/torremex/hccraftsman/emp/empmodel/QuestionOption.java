package com.torremex.hccraftsman.emp.empmodel;

/**
 * Answer option for a question, where isChecked is a selection flag that starts as false.
 */
public class QuestionOption {
    public String id;
    public String anOption;
    public String opOption;
    public String opWord;
    public boolean isChecked;
}
