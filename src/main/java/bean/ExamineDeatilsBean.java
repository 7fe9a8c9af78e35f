/*
 * Holds one option as two text fields, EA_id and ExamineAnswer, both package-private and stored
 * exactly as passed to the setters.
 */
package bean;

public class ExamineDeatilsBean {

    /**
     * ExamineAnswer : 选项
     * EA_id : 选项唯一编号
     */

    String ExamineAnswer;
    String EA_id;

    public String getExamineAnswer() {
        return ExamineAnswer;
    }

    public void setExamineAnswer(String examineAnswer) {
        ExamineAnswer = examineAnswer;
    }

    public String getEA_id() {
        return EA_id;
    }

    public void setEA_id(String EA_id) {
        this.EA_id = EA_id;
    }
}
