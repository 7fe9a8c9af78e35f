/*
 * Holds one question as an id, a type, main text, an Answer string and a list of
 * ExamineDeatilsBean options, all set and read through plain accessors that check nothing.
 */
package bean;

import java.util.List;

public class ExamineArrBean {
    /**
     * Ex_id : 题目的唯一标识
     * type : 类型
     */

    String Ex_id;
    String type;
    String ExamineMain;
    private String Answer;
    /**
     * ExamineAnswer : 选项
     * EA_id : 选项唯一编号
     */

    List<ExamineDeatilsBean> ExamineDeatils;

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public String getEx_id() {
        return Ex_id;
    }

    public void setEx_id(String ex_id) {
        Ex_id = ex_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExamineMain() {
        return ExamineMain;
    }

    public void setExamineMain(String examineMain) {
        ExamineMain = examineMain;
    }

    /**
     * Returns the stored list itself, so adding or removing options through it changes this bean;
     * it is null until setExamineDeatils runs.
     */
    public List<ExamineDeatilsBean> getExamineDeatils() {
        return ExamineDeatils;
    }

    public void setExamineDeatils(List<ExamineDeatilsBean> examineDeatils) {
        ExamineDeatils = examineDeatils;
    }
}
