/*
 * Carries the reply for editing a single member of a relationship tree: a result code, a message
 * and a total, plus a Data object with that member's profile. Every profile field is a String,
 * sex, ranking, birth and death values included, so callers convert the values themselves. Getters
 * and setters do nothing beyond reading and writing their fields.
 */
package bean.tree;

/**
 * Description: 修改关系树到界面 需要的Bean
 */
public class EditRelativeBean {

    /**
     * ResultCode and Total are primitive ints, so they read 0 until set, while the reference
     * fields read null.
     */
    private int ResultCode;
    private String Msg;
    private DataBean Data;
    /**
     * Total sits at the top level beside Data, not inside it.
     */
    private int Total;

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    /**
     * Data describes one member, not a list of members.
     */
    public static class DataBean {

        private String FlockMemberId;      //成员id
        private String FlockMemberName;    //成员名字
        private String FlockMemberXing;    //姓
        /**
         * Sex is a String here, while PersonalDataDetailsActivityBean keeps it as the int
         * Flocksex, so a value passed between the two beans needs converting.
         */
        private String FlockMemberSex;
        private String FlockMemberOtherName;
        private String FlockMemberImage;   //成员头像
        private String FlockMemberNickname;
        /**
         * Ranking comes in two fields, FlockMemberRanking and FlockMemberTextRanking; both are
         * plain Strings, and nothing here keeps them consistent.
         */
        private String FlockMemberRanking;
        private String FlockMemberTextRanking;
        /**
         * FlockImg is separate from FlockMemberImage, and each is read and written on its own.
         */
        private String FlockImg;
        private String FlockMemberTel;     //手机号码
        private String FlockMemberBir;
        private String FlockMemberBirAddress;
        /**
         * The death flag is a String here but an int in PersonalDataDetailsActivityBean; the date
         * and place fields beside it are independent, and nothing clears them when the flag
         * changes.
         */
        private String FlockMemberIsDie;
        private String FlockMemberDieDate;
        private String FlockMemberDieAdd;
        /**
         * Its accessors keep the lowercase s, as getFlockshuoming and setFlockshuoming.
         */
        private String Flockshuoming;

        /**
         * The accessors do not follow field order; each one returns or assigns only its own field.
         */
        public String getFlockMemberImage() {
            return FlockMemberImage;
        }

        public void setFlockMemberImage(String FlockMemberImage) {
            this.FlockMemberImage = FlockMemberImage;
        }

        public String getFlockMemberName() {
            return FlockMemberName;
        }

        public void setFlockMemberName(String FlockMemberName) {
            this.FlockMemberName = FlockMemberName;
        }

        public String getFlockMemberXing() {
            return FlockMemberXing;
        }

        public void setFlockMemberXing(String FlockMemberXing) {
            this.FlockMemberXing = FlockMemberXing;
        }

        public String getFlockMemberSex() {
            return FlockMemberSex;
        }

        public void setFlockMemberSex(String FlockMemberSex) {
            this.FlockMemberSex = FlockMemberSex;
        }

        public String getFlockMemberNickname() {
            return FlockMemberNickname;
        }

        public void setFlockMemberNickname(String FlockMemberNickname) {
            this.FlockMemberNickname = FlockMemberNickname;
        }

        public String getFlockMemberId() {
            return FlockMemberId;
        }

        public void setFlockMemberId(String FlockMemberId) {
            this.FlockMemberId = FlockMemberId;
        }

        public String getFlockMemberOtherName() {
            return FlockMemberOtherName;
        }

        public void setFlockMemberOtherName(String FlockMemberOtherName) {
            this.FlockMemberOtherName = FlockMemberOtherName;
        }

        public String getFlockMemberRanking() {
            return FlockMemberRanking;
        }

        public void setFlockMemberRanking(String FlockMemberRanking) {
            this.FlockMemberRanking = FlockMemberRanking;
        }

        public String getFlockMemberTextRanking() {
            return FlockMemberTextRanking;
        }

        public void setFlockMemberTextRanking(String FlockMemberTextRanking) {
            this.FlockMemberTextRanking = FlockMemberTextRanking;
        }

        public String getFlockMemberTel() {
            return FlockMemberTel;
        }

        public void setFlockMemberTel(String FlockMemberTel) {
            this.FlockMemberTel = FlockMemberTel;
        }

        public String getFlockMemberBir() {
            return FlockMemberBir;
        }

        public void setFlockMemberBir(String FlockMemberBir) {
            this.FlockMemberBir = FlockMemberBir;
        }

        public String getFlockMemberBirAddress() {
            return FlockMemberBirAddress;
        }

        public void setFlockMemberBirAddress(String FlockMemberBirAddress) {
            this.FlockMemberBirAddress = FlockMemberBirAddress;
        }

        public String getFlockMemberIsDie() {
            return FlockMemberIsDie;
        }

        public void setFlockMemberIsDie(String FlockMemberIsDie) {
            this.FlockMemberIsDie = FlockMemberIsDie;
        }

        public String getFlockMemberDieDate() {
            return FlockMemberDieDate;
        }

        public void setFlockMemberDieDate(String FlockMemberDieDate) {
            this.FlockMemberDieDate = FlockMemberDieDate;
        }

        public String getFlockMemberDieAdd() {
            return FlockMemberDieAdd;
        }

        public void setFlockMemberDieAdd(String FlockMemberDieAdd) {
            this.FlockMemberDieAdd = FlockMemberDieAdd;
        }

        public String getFlockshuoming() {
            return Flockshuoming;
        }

        public void setFlockshuoming(String Flockshuoming) {
            this.Flockshuoming = Flockshuoming;
        }

        public String getFlockImg() {
            return FlockImg;
        }

        public void setFlockImg(String FlockImg) {
            this.FlockImg = FlockImg;
        }
    }
}
