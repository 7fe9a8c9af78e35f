/*
 * Holds one user's profile as three nested plain objects. The outer object carries an int status
 * code, a message, an int total and a DataBean. The DataBean wraps a single UserDetailBean, which
 * holds the profile values. No method validates, converts, copies or derives anything: each setter
 * stores what it is given and each getter returns the stored value unchanged, so an object keeps
 * whatever the last setter call left. A caller reaches a profile value through
 * getData().getUserDetail() and must have set both levels first.
 */
package bean;

public class UserInfoBean {

    /**
     * Primitive int, so an instance whose setResultCode was never called reports 0; a reader
     * cannot tell an unset code from a code of 0.
     */
    private int ResultCode;
    /**
     * Null until setMsg is called; getMsg passes that null straight through to the caller.
     */
    private String Msg;
    /**
     * Null until setData is called, so calling getData().getUserDetail() on a fresh instance
     * throws NullPointerException; check each level for null before chaining.
     */
    private DataBean Data;
    /**
     * Like ResultCode, defaults to 0 when never set; it is stored independently of Data, so
     * nothing here keeps it consistent with the detail object's contents.
     */
    private int Total;

    public int getResultCode() {
        return ResultCode;
    }

    /**
     * Stores the value as given with no range check, so negative numbers and any other int are
     * accepted.
     */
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

    /**
     * Replaces the nested object by reference rather than copying it, so later changes made
     * through a retained reference to the argument show up through getData.
     */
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
     * Static nested class, so it can be created without an enclosing UserInfoBean instance; its
     * only state is one UserDetailBean reference.
     */
    public static class DataBean {

        private UserDetailBean userDetail;

        /**
         * Returns null on a new instance until setUserDetail has run.
         */
        public UserDetailBean getUserDetail() {
            return userDetail;
        }

        public void setUserDetail(UserDetailBean userDetail) {
            this.userDetail = userDetail;
        }

        /**
         * Every profile value is a String, including ones whose names read as amounts, counts or
         * flags, such as UserMoney, UserPoint, LastYearTurnover or isSign. Code that compares or
         * adds them must parse them itself and handle null or non-numeric text; for example,
         * Integer.parseInt on a null UserPoint throws NumberFormatException.
         */
        public static class UserDetailBean {

            /**
             * Fields keep their mixed capitalisation, and each accessor is get or set plus the
             * field name with its first letter raised. For example, Headimg gives getHeadimg and
             * telphone gives getTelphone.
             */
            private String Headimg;
            private String JiGouCount;
            private String Nickname;
            private String UserSex;
            private String UserVIP;
            private String Province;
            private String City;
            private String Down;
            /**
             * Holds the text as received, so a value such as "12.50" stays a string and any
             * formatting or arithmetic belongs to the caller.
             */
            private String UserMoney;
            private String UserPoint;
            private String ageSection;
            private String UserIndustry;
            /**
             * Differs from UserIndustry only by the lowercase i and the trailing 1; the two are
             * stored and accessed separately, so setting one leaves the other unchanged.
             */
            private String Userindustry1;
            private String LikeIndustry;
            /**
             * Kept apart from LikeIndustry in the same way; neither setter touches the other
             * field.
             */
            private String LikeIndustry1;
            private String UserLikeMarry;
            /**
             * The underscore is kept in both accessor names, getUserQuestion_Id and
             * setUserQuestion_Id.
             */
            private String UserQuestion_Id;
            private String Limit;
            /**
             * Stored and returned as given with no format check; empty text and null are both kept
             * as they are.
             */
            private String telphone;
            private String location;
            private String ingIndustry;
            private String EducationalLevelId;
            private String LongIndustry;
            private String LongIndustryTime;
            private String StrongIndustry;
            private String RelationBest;
            private String Specialty;
            private String SolveResources;
            private String Staple;
            private String ProductDescription;
            private String EnterpriseMaximum;
            /**
             * The three turnover values are independent strings that nothing orders or compares,
             * so any year-over-year figure has to be computed by the caller after parsing all
             * three.
             */
            private String LastYearTurnover;
            private String YearBeforeLastTurnover;
            private String ThreeYearsAgoTurnover;
            private String qq;
            private String weixin;
            private String email;
            /**
             * Stored apart from ingIndustry, just as LongIndustryname is stored apart from
             * LongIndustry; setting one of a pair never updates the other.
             */
            private String ingIndustryname;
            private String LongIndustryname;
            private String IsShop;
            private String UserFruit;
            private String joinqun;
            private String createqun;
            private String publishproduct;
            private String publishtg;
            private String demandcount;
            private String myOrder;
            private String zuCount;

            public String getJiGouCount() {
                return JiGouCount;
            }

            /**
             * The parameter name differs from the field only in the case of its first letter, so
             * the assignment reaches the field without needing this.
             */
            public void setJiGouCount(String jiGouCount) {
                JiGouCount = jiGouCount;
            }

            /**
             * These four fields are declared after some accessors. Java field order does not
             * affect access, so the getters and setters below work on them the same way as on the
             * fields above.
             */
            private String flag;
            private String TownName;
            private String isSign;
            private String profit;

            /**
             * Returns the string stored by setIsSign, not a boolean, so a test needs an explicit
             * string comparison and a null guard.
             */
            public String getIsSign() {
                return isSign;
            }

            public void setIsSign(String isSign) {
                this.isSign = isSign;
            }

            public String getHeadimg() {
                return Headimg;
            }

            public void setHeadimg(String Headimg) {
                this.Headimg = Headimg;
            }

            public String getNickname() {
                return Nickname;
            }

            public void setNickname(String Nickname) {
                this.Nickname = Nickname;
            }

            public String getUserSex() {
                return UserSex;
            }

            public void setUserSex(String UserSex) {
                this.UserSex = UserSex;
            }

            public String getUserVIP() {
                return UserVIP;
            }

            public void setUserVIP(String UserVIP) {
                this.UserVIP = UserVIP;
            }

            /**
             * Declared among the accessors; like the other fields it is null until its setter
             * runs, and no relation to UserVIP is enforced.
             */
            private String VIPType;

            public String getVIPType() {
                return VIPType;
            }

            public void setVIPType(String VIPType) {
                this.VIPType = VIPType;
            }

            public String getProvince() {
                return Province;
            }

            public void setProvince(String Province) {
                this.Province = Province;
            }

            public String getCity() {
                return City;
            }

            public void setCity(String City) {
                this.City = City;
            }

            public String getDown() {
                return Down;
            }

            public void setDown(String Down) {
                this.Down = Down;
            }

            public String getUserMoney() {
                return UserMoney;
            }

            public void setUserMoney(String UserMoney) {
                this.UserMoney = UserMoney;
            }

            public String getUserPoint() {
                return UserPoint;
            }

            public void setUserPoint(String UserPoint) {
                this.UserPoint = UserPoint;
            }

            public String getAgeSection() {
                return ageSection;
            }

            public void setAgeSection(String ageSection) {
                this.ageSection = ageSection;
            }

            public String getUserIndustry() {
                return UserIndustry;
            }

            public void setUserIndustry(String UserIndustry) {
                this.UserIndustry = UserIndustry;
            }

            public String getUserindustry1() {
                return Userindustry1;
            }

            public void setUserindustry1(String Userindustry1) {
                this.Userindustry1 = Userindustry1;
            }

            public String getLikeIndustry() {
                return LikeIndustry;
            }

            public void setLikeIndustry(String LikeIndustry) {
                this.LikeIndustry = LikeIndustry;
            }

            public String getLikeIndustry1() {
                return LikeIndustry1;
            }

            public void setLikeIndustry1(String LikeIndustry1) {
                this.LikeIndustry1 = LikeIndustry1;
            }

            public String getUserLikeMarry() {
                return UserLikeMarry;
            }

            public void setUserLikeMarry(String UserLikeMarry) {
                this.UserLikeMarry = UserLikeMarry;
            }

            public String getUserQuestion_Id() {
                return UserQuestion_Id;
            }

            public void setUserQuestion_Id(String UserQuestion_Id) {
                this.UserQuestion_Id = UserQuestion_Id;
            }

            public String getLimit() {
                return Limit;
            }

            public void setLimit(String Limit) {
                this.Limit = Limit;
            }

            public String getTelphone() {
                return telphone;
            }

            public void setTelphone(String telphone) {
                this.telphone = telphone;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getTownName() {
                return TownName;
            }

            public void setTownName(String TownName) {
                this.TownName = TownName;
            }

            public String getIngIndustry() {
                return ingIndustry;
            }

            public void setIngIndustry(String ingIndustry) {
                this.ingIndustry = ingIndustry;
            }

            public String getEducationalLevelId() {
                return EducationalLevelId;
            }

            public void setEducationalLevelId(String EducationalLevelId) {
                this.EducationalLevelId = EducationalLevelId;
            }

            public String getLongIndustry() {
                return LongIndustry;
            }

            public void setLongIndustry(String LongIndustry) {
                this.LongIndustry = LongIndustry;
            }

            public String getLongIndustryTime() {
                return LongIndustryTime;
            }

            public void setLongIndustryTime(String LongIndustryTime) {
                this.LongIndustryTime = LongIndustryTime;
            }

            public String getStrongIndustry() {
                return StrongIndustry;
            }

            public void setStrongIndustry(String StrongIndustry) {
                this.StrongIndustry = StrongIndustry;
            }

            public String getRelationBest() {
                return RelationBest;
            }

            public void setRelationBest(String RelationBest) {
                this.RelationBest = RelationBest;
            }

            public String getSpecialty() {
                return Specialty;
            }

            public void setSpecialty(String Specialty) {
                this.Specialty = Specialty;
            }

            public String getSolveResources() {
                return SolveResources;
            }

            public void setSolveResources(String SolveResources) {
                this.SolveResources = SolveResources;
            }

            public String getStaple() {
                return Staple;
            }

            public void setStaple(String Staple) {
                this.Staple = Staple;
            }

            public String getProductDescription() {
                return ProductDescription;
            }

            public void setProductDescription(String ProductDescription) {
                this.ProductDescription = ProductDescription;
            }

            public String getEnterpriseMaximum() {
                return EnterpriseMaximum;
            }

            public void setEnterpriseMaximum(String EnterpriseMaximum) {
                this.EnterpriseMaximum = EnterpriseMaximum;
            }

            public String getLastYearTurnover() {
                return LastYearTurnover;
            }

            public void setLastYearTurnover(String LastYearTurnover) {
                this.LastYearTurnover = LastYearTurnover;
            }

            public String getYearBeforeLastTurnover() {
                return YearBeforeLastTurnover;
            }

            public void setYearBeforeLastTurnover(String YearBeforeLastTurnover) {
                this.YearBeforeLastTurnover = YearBeforeLastTurnover;
            }

            public String getThreeYearsAgoTurnover() {
                return ThreeYearsAgoTurnover;
            }

            public void setThreeYearsAgoTurnover(String ThreeYearsAgoTurnover) {
                this.ThreeYearsAgoTurnover = ThreeYearsAgoTurnover;
            }

            public String getQq() {
                return qq;
            }

            public void setQq(String qq) {
                this.qq = qq;
            }

            public String getWeixin() {
                return weixin;
            }

            public void setWeixin(String weixin) {
                this.weixin = weixin;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getIngIndustryname() {
                return ingIndustryname;
            }

            public void setIngIndustryname(String ingIndustryname) {
                this.ingIndustryname = ingIndustryname;
            }

            public String getLongIndustryname() {
                return LongIndustryname;
            }

            public void setLongIndustryname(String LongIndustryname) {
                this.LongIndustryname = LongIndustryname;
            }

            public String getIsShop() {
                return IsShop;
            }

            public void setIsShop(String IsShop) {
                this.IsShop = IsShop;
            }

            public String getUserFruit() {
                return UserFruit;
            }

            public void setUserFruit(String UserFruit) {
                this.UserFruit = UserFruit;
            }

            public String getJoinqun() {
                return joinqun;
            }

            public void setJoinqun(String joinqun) {
                this.joinqun = joinqun;
            }

            public String getCreatequn() {
                return createqun;
            }

            public void setCreatequn(String createqun) {
                this.createqun = createqun;
            }

            public String getPublishproduct() {
                return publishproduct;
            }

            public void setPublishproduct(String publishproduct) {
                this.publishproduct = publishproduct;
            }

            public String getPublishtg() {
                return publishtg;
            }

            public void setPublishtg(String publishtg) {
                this.publishtg = publishtg;
            }

            public String getDemandcount() {
                return demandcount;
            }

            public void setDemandcount(String demandcount) {
                this.demandcount = demandcount;
            }

            public String getMyOrder() {
                return myOrder;
            }

            public void setMyOrder(String myOrder) {
                this.myOrder = myOrder;
            }

            public String getZuCount() {
                return zuCount;
            }

            public void setZuCount(String zuCount) {
                this.zuCount = zuCount;
            }

            public String getProfit() {
                return profit;
            }

            /**
             * Like every setter in this class, this overwrites the field, so a second call
             * discards the first value.
             */
            public void setProfit(String profit) {
                this.profit = profit;
            }
        }
    }
}
