/*
 * Holds a reply envelope with an int ResultCode and Total, a Msg string and a list of DataBean
 * items, each item made of many text fields describing one entry. Data moves only through setters
 * and getters; nothing parses, validates or links one field to another, so amounts, counts and ids
 * all arrive and leave as strings, and unset fields read null. The envelope's Total and the length
 * of its Data list are stored separately, so nothing here makes them agree.
 */
package bean;

import java.util.List;

public class GoodsDetailBean {

    /**
     * Primitive int, so a bean built without a call to setResultCode reads 0 rather than null.
     */
    private int ResultCode;
    private String Msg;
    /**
     * Set independently of Data, so getTotal can differ from getData().size(); code that pages
     * through results has to choose which of the two it relies on.
     */
    private int Total;
    /**
     * Null until setData runs, and getData returns the list itself, so callers iterating it have
     * to null-check first, and changes to the returned list change this bean.
     */
    private List<DataBean> Data;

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

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Static nested item type that can be created without an outer GoodsDetailBean. Every field is
     * a String, so values such as Money, OPrice, SallCount, OnSallCount, KuCun and Count come back
     * as text; Integer.parseInt on an unset one throws NumberFormatException, so callers parse
     * with a null check.
     */
    public static class DataBean {

        private String Address;
        private String AgeSection;
        private String BuyTime;
        private String City;
        /**
         * City and CityName are separate fields with separate setters, as are Province and
         * ProvinceName; nothing here keeps a value and its name in step, so code that changes one
         * has to set the other.
         */
        private String CityName;
        private String ClassId;
        private String ClassName;
        private String Discription;
        private String HeadImg;
        private String HbgNum;
        private String Id;
        private String ImgPath;
        private String Money;
        private String NewOrOld;
        private String Nickname;
        private String OPrice;
        private String OnSallCount;
        private String Province;
        private String ProvinceName;
        private String SallCount;
        private String Sex;
        private String ShareUrl;
        private String Shouxufei;
        private String State;
        private String Telphone;
        private String Title;
        private String Town;
        private String Type;
        private String EmailType;
        private String KuCun;
        private String IsDaGuo;
        private String Count; //个人发布库存
        private String QueId; //云考试的ID
        /**
         * ExamineName and ExamineClass lack the private modifier, so classes in package bean can
         * read and write them directly without going through the accessors.
         */
        String ExamineName; //  云考试标题
        String  ExamineClass;  //云考试图标
        /**
         * GUserId is a separate field from Id; its accessors keep the capital G and U of the field
         * name, as getGUserId and setGUserId.
         */
        private String GUserId;

        /**
         * Count is independent of KuCun, SallCount and OnSallCount; no method here derives one
         * from another.
         */
        public String getCount() {
            return Count;
        }

        public void setCount(String count) {
            Count = count;
        }

        public String getIsDaGuo() {
            return IsDaGuo;
        }

        public void setIsDaGuo(String isDaGuo) {
            IsDaGuo = isDaGuo;
        }

        public String getKuCun() {
            return KuCun;
        }

        public void setKuCun(String kuCun) {
            KuCun = kuCun;
        }

        public String getQueId() {
            return QueId;
        }

        public void setQueId(String queId) {
            QueId = queId;
        }

        public String getExamineClass() {
            return ExamineClass;
        }

        public void setExamineClass(String examineClass) {
            ExamineClass = examineClass;
        }

        public String getExamineName() {
            return ExamineName;
        }

        public void setExamineName(String examineName) {
            ExamineName = examineName;
        }

        public String getClassId() {
            return ClassId;
        }

        public void setClassId(String classId) {
            ClassId = classId;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String province) {
            Province = province;
        }

        public String getShouxufei() {
            return Shouxufei;
        }

        public void setShouxufei(String shouxufei) {
            Shouxufei = shouxufei;
        }

        public String getId() {
            return Id;
        }

        /**
         * Parameter and field are both Id, so this. is required; dropping it would leave Id null
         * after the call.
         */
        public void setId(String Id) {
            this.Id = Id;
        }
        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
        public String getHbgNum() {
            return HbgNum;
        }

        public void setHbgNum(String hbgNum) {
            HbgNum = hbgNum;
        }

        public String getOPrice() {
            return OPrice;
        }

        public void setOPrice(String OPrice) {
            this.OPrice = OPrice;
        }

        public String getEmailType() {
            return EmailType;
        }

        public void setEmailType(String emailType) {
            EmailType = emailType;
        }


        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getTown() {
            return Town;
        }

        public void setTown(String Town) {
            this.Town = Town;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getBuyTime() {
            return BuyTime;
        }

        public void setBuyTime(String BuyTime) {
            this.BuyTime = BuyTime;
        }

        public String getNewOrOld() {
            return NewOrOld;
        }

        public void setNewOrOld(String NewOrOld) {
            this.NewOrOld = NewOrOld;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
        }

        public String getNickname() {
            return Nickname;
        }

        public void setNickname(String Nickname) {
            this.Nickname = Nickname;
        }

        public String getSex() {
            return Sex;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }

        public String getAgeSection() {
            return AgeSection;
        }

        public void setAgeSection(String AgeSection) {
            this.AgeSection = AgeSection;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        public void setProvinceName(String ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getOnSallCount() {
            return OnSallCount;
        }

        public void setOnSallCount(String OnSallCount) {
            this.OnSallCount = OnSallCount;
        }

        public String getSallCount() {
            return SallCount;
        }

        public void setSallCount(String SallCount) {
            this.SallCount = SallCount;
        }

        /**
         * The accessors keep the field's spelling Discription, so code has to call getDiscription
         * and setDiscription as written.
         */
        public String getDiscription() {
            return Discription;
        }

        public void setDiscription(String Discription) {
            this.Discription = Discription;
        }

        public String getImgPath() {
            return ImgPath;
        }

        public void setImgPath(String ImgPath) {
            this.ImgPath = ImgPath;
        }

        public String getMoney() {
            return Money;
        }

        public void setMoney(String Money) {
            this.Money = Money;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getTelphone() {
            return Telphone;
        }

        public void setTelphone(String Telphone) {
            this.Telphone = Telphone;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        /**
         * Returned exactly as stored; nothing here checks or encodes the URL.
         */
        public String getShareUrl() {
            return ShareUrl;
        }

        public void setShareUrl(String ShareUrl) {
            this.ShareUrl = ShareUrl;
        }

        public String getGUserId() {
            return GUserId;
        }

        public void setGUserId(String GUserId) {
            this.GUserId = GUserId;
        }
    }
}
