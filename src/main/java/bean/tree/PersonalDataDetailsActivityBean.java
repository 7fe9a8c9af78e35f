/*
 * Holds the reply for a member's detail view: a top-level result code and message, and a Data
 * object with profile fields and a list of work entries. Unlike EditRelativeBean, the top-level
 * names here are lowercase resultCode and msg while Data stays capitalised, and there is no Total.
 * Sex and death status are ints here, not Strings.
 */
package bean.tree;

import java.util.List;

public class PersonalDataDetailsActivityBean {

    private DataBean Data;
    /**
     * Named in lowercase, unlike ResultCode in EditRelativeBean and MyGroupBean, so code that
     * handles several replies cannot read the code from one shared field name.
     */
    private int resultCode;
    private String msg;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * An int, so it reads 0 until set; EditRelativeBean holds the same kind of value as the
         * String FlockMemberSex.
         */
        private int Flocksex;
        /**
         * IsSelf has no accessor of its own name; it is read and written through getIsUser and
         * setIsUser.
         */
        private String IsSelf;
        /**
         * IsSelf and IsQunZhu are Strings, not booleans, so callers compare their text.
         */
        private String IsQunZhu;
        private String shuoming;
        private String img;
        private String FlockMemberOtherName;
        private String FlockMemberNickname;  //第几代
        private String FlockMemberTel;
        private String FlockMemberName;
        private String FlockMemberImage;
        private String FlockMemberBirAddress;
        /**
         * An int here but a String in EditRelativeBean, so the two beans cannot share this value
         * without conversion.
         */
        private int FlockMemberIsDie;
        private String FlockMemberBir;
        private String FlockMemberDieDate;
        private String FlockMemberDieAdd;
        /**
         * Stays null when nothing sets it, so callers check it before iterating.
         */
        private List<WorkBean> work;


        /**
         * Returns IsSelf; a search for getIsSelf finds nothing.
         */
        public String getIsUser() {
            return IsSelf;
        }

        /**
         * The bare assignment reaches the field because the parameter isUser has a different name
         * from IsSelf, so nothing hides the field.
         */
        public void setIsUser(String isUser) {
            IsSelf = isUser;
        }

        public String getIsQunZhu() {
            return IsQunZhu;
        }

        /**
         * The parameter isQunZhu differs from IsQunZhu only in case, and Java names are
         * case-sensitive, so the assignment targets the field.
         */
        public void setIsQunZhu(String isQunZhu) {
            IsQunZhu = isQunZhu;
        }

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

        public int getFlocksex() {
            return Flocksex;
        }

        public void setFlocksex(int Flocksex) {
            this.Flocksex = Flocksex;
        }

        public String getFlockMemberNickname() {
            return FlockMemberNickname;
        }

        public void setFlockMemberNickname(String FlockMemberNickname) {
            this.FlockMemberNickname = FlockMemberNickname;
        }

        public String getFlockMemberOtherName() {
            return FlockMemberOtherName;
        }

        public void setFlockMemberOtherName(String FlockMemberOtherName) {
            this.FlockMemberOtherName = FlockMemberOtherName;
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

        public int getFlockMemberIsDie() {
            return FlockMemberIsDie;
        }

        public void setFlockMemberIsDie(int FlockMemberIsDie) {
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

        public String getShuoming() {
            return shuoming;
        }

        public void setShuoming(String shuoming) {
            this.shuoming = shuoming;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public List<WorkBean> getWork() {
            return work;
        }

        public void setWork(List<WorkBean> work) {
            this.work = work;
        }


        /**
         * Each value is a String even when it looks numeric; the sample shows WorkDay 6 and
         * WorkAir 500.
         */
        public static class WorkBean {
            /**
             * WorkDay : 6
             * WorkAir : 500
             * WorkAddress : 宁夏
             */

            private String WorkDay;
            private String WorkAir;
            private String WorkAddress;

            public String getWorkDay() {
                return WorkDay;
            }

            public void setWorkDay(String WorkDay) {
                this.WorkDay = WorkDay;
            }

            public String getWorkAir() {
                return WorkAir;
            }

            public void setWorkAir(String WorkAir) {
                this.WorkAir = WorkAir;
            }

            public String getWorkAddress() {
                return WorkAddress;
            }

            public void setWorkAddress(String WorkAddress) {
                this.WorkAddress = WorkAddress;
            }
        }
    }
}
