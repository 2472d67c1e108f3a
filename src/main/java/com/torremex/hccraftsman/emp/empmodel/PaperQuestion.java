/*
 * Exam question holding its options, the correct answer letters and the question type, plus the
 * chosen answer and a flag recording whether one was chosen.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class PaperQuestion {
	public String id;
	public List<QuestionOption> options;
	public String answer; // 正确答案ABCD
	public String word; // 题目名称
	public String questionType; // 题目类型 0为单选，1为多选，2为判断
	public boolean isChoosedAnswer; // 是否进行选择答案
	public QuestionOption answers;// ：{ "word":"选择的结果：ABCD", "name":"" }
}
