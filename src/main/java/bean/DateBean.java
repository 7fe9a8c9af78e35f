/*
 * Holds one reply as nested plain objects: a DateBean envelope carries a result code, a message, a
 * total and a DataBean, the DataBean wraps a single UserDetailBean, and the UserDetailBean holds
 * the profile values. Data goes in only through the setters and comes back out through the
 * getters, with no checking, conversion or defaults, so every field reads null until its setter
 * runs. To reach a profile value a caller walks getData().getUserDetail() and then the wanted
 * getter, and each link in that chain can be null.
 */
package bean;

/**
 * Unlike FamilyMainActivityMessageBean and GoodsDetailBean, which keep ResultCode and Total as
 * int, this envelope keeps both as String, so any numeric comparison needs a parse that first
 * handles null or non-numeric text.
 */
public class DateBean {

    /**
     * Kept as text, so matching it against a code is a string comparison; calling equals on the
     * literal rather than on the returned value avoids a NullPointerException when the field was
     * never set.
     */
    private String ResultCode;
    private String Msg;
    /**
     * The type named here is the nested DateBean.DataBean below, not the like-named nested classes
     * of the other beans in this package, so code elsewhere has to qualify it by this outer class.
     */
    private DataBean Data;
    /**
     * Also text; turning it into a number with Integer.parseInt throws NumberFormatException when
     * it is null or holds something like "12a", so callers need to guard that step.
     */
    private String Total;

    public String getResultCode() {
        return ResultCode;
    }

    /**
     * Parameter and field share a name, so this. is what reaches the field; without it the line
     * would assign the parameter to itself and getResultCode would keep returning null.
     */
    public void setResultCode(String ResultCode) {
        this.ResultCode = ResultCode;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    /**
     * Returns the stored object itself, not a copy, so changes made through it show in this
     * envelope; it is null until setData runs.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String Total) {
        this.Total = Total;
    }


    /**
     * Static nested, so it can be built with new DateBean.DataBean() without an outer instance;
     * its only state is the userDetail reference, which is null until setUserDetail runs.
     */
    public static class DataBean {

        private UserDetailBean userDetail;

        public UserDetailBean getUserDetail() {
            return userDetail;
        }

        public void setUserDetail(UserDetailBean userDetail) {
            this.userDetail = userDetail;
        }

        /**
         * Flat holder of profile values, all typed String whatever they represent, so numbers,
         * flags and ids come out as text and any parsing or range check is left to the caller. Its
         * setters come in two styles: those whose parameter differs from the field only in
         * first-letter case assign without this., and those whose parameter repeats the field name
         * exactly need this. to avoid assigning the parameter to itself.
         */
        public static class UserDetailBean {

            private String Down;
            private String Headimg;
            private String Nickname;
            private String Province;
            private String City;
            private String UserSex;
            private String UserVIP;
            private String Limit;
            private String UserIndustry;
            private String UserMoney;
            private String UserPoString;
            private String Userindustry1;
            private String UserLikeMarry;
            private String UserQuestion_Id;
            private String VIPType;
            private String ageSection;
            private String LikeIndustry;
            private String LikeIndustry1;
            private String isSign;
            private String flag;

            private String ingIndustry;
            private String ingIndustryname;
            private String LongIndustry;
            private String LongIndustryname;

            private String qq;
            private String weixin;
            private String email;
            private String TownName;
            private String location;
            private String LongIndustryTime;
            private String StrongIndustry;
            private String RelationBest;
            private String Specialty;
            private String SolveResources;
            private String Staple;
            private String ProductDescription;
            private String EducationalLevelId;
            private String EnterpriseMaximum;
            private String LastYearTurnover;
            private String YearBeforeLastTurnover;
            private String ThreeYearsAgoTurnover;
            private String telphone;

            public String getTownName() {
                return TownName;
            }

            public void setTownName(String townName) {
                // The parameter townName differs from the field TownName only in the case of its
                // first letter, and Java names are case-sensitive, so this plain assignment sets
                // the field; renaming the parameter to TownName would make it a self-assignment
                // unless this. were added.
                TownName = townName;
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

            public void setEducationalLevelId(String educationalLevelId) {
                EducationalLevelId = educationalLevelId;
            }

            public String getLongIndustry() {
                return LongIndustry;
            }

            public void setLongIndustry(String longIndustry) {
                LongIndustry = longIndustry;
            }

            public String getLongIndustryTime() {
                return LongIndustryTime;
            }

            public void setLongIndustryTime(String longIndustryTime) {
                LongIndustryTime = longIndustryTime;
            }

            public String getStrongIndustry() {
                return StrongIndustry;
            }

            public void setStrongIndustry(String strongIndustry) {
                StrongIndustry = strongIndustry;
            }

            public String getRelationBest() {
                return RelationBest;
            }

            public void setRelationBest(String relationBest) {
                RelationBest = relationBest;
            }

            public String getSpecialty() {
                return Specialty;
            }

            public void setSpecialty(String specialty) {
                Specialty = specialty;
            }

            public String getSolveResources() {
                return SolveResources;
            }

            public void setSolveResources(String solveResources) {
                SolveResources = solveResources;
            }

            public String getStaple() {
                return Staple;
            }

            public void setStaple(String staple) {
                Staple = staple;
            }

            public String getProductDescription() {
                return ProductDescription;
            }

            public void setProductDescription(String productDescription) {
                ProductDescription = productDescription;
            }

            public String getEnterpriseMaximum() {
                return EnterpriseMaximum;
            }

            public void setEnterpriseMaximum(String enterpriseMaximum) {
                EnterpriseMaximum = enterpriseMaximum;
            }

            /**
             * LastYearTurnover, YearBeforeLastTurnover and ThreeYearsAgoTurnover are separate
             * strings; no method sums or compares them, so any total or trend is computed by the
             * caller after parsing each one.
             */
            public String getLastYearTurnover() {
                return LastYearTurnover;
            }

            public void setLastYearTurnover(String lastYearTurnover) {
                LastYearTurnover = lastYearTurnover;
            }

            public String getYearBeforeLastTurnover() {
                return YearBeforeLastTurnover;
            }

            public void setYearBeforeLastTurnover(String yearBeforeLastTurnover) {
                YearBeforeLastTurnover = yearBeforeLastTurnover;
            }

            public String getThreeYearsAgoTurnover() {
                return ThreeYearsAgoTurnover;
            }

            public void setThreeYearsAgoTurnover(String threeYearsAgoTurnover) {
                ThreeYearsAgoTurnover = threeYearsAgoTurnover;
            }

            public String getQq() {
                return qq;
            }

            public void setQq(String qq) {
                // Field and parameter are both qq, so this. is required here, as in the other
                // setters of this class that repeat their field's exact name.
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

            /**
             * ingIndustry and ingIndustryname have separate setters, as do LongIndustry and
             * LongIndustryname, so nothing keeps a name in step with its value; a caller changing
             * one has to set the other too.
             */
            public String getIngIndustryname() {
                return ingIndustryname;
            }

            public void setIngIndustryname(String ingIndustryname) {
                this.ingIndustryname = ingIndustryname;
            }

            public String getLongIndustryname() {
                return LongIndustryname;
            }

            public void setLongIndustryname(String longIndustryname) {
                LongIndustryname = longIndustryname;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            /**
             * The field itself is named isSign and is a String, so its accessors are getIsSign and
             * setIsSign rather than a boolean isSign(); callers receive text, possibly null, not
             * true or false.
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

            /**
             * Held as text like every other field here; parsing it into an amount, and handling
             * null or non-numeric values, is left to the caller.
             */
            public String getUserMoney() {
                return UserMoney;
            }

            public void setUserMoney(String UserMoney) {
                this.UserMoney = UserMoney;
            }

            public String getUserPoString() {
                return UserPoString;
            }

            public void setUserPoString(String UserPoString) {
                this.UserPoString = UserPoString;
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

            /**
             * Accessor names follow the field spelling exactly, so this is getUserindustry1 with a
             * lower-case i, while getUserIndustry keeps a capital I; they read two separate
             * fields.
             */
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

            /**
             * The underscore in UserQuestion_Id is carried into getUserQuestion_Id and
             * setUserQuestion_Id, so callers have to write the accessor names with it.
             */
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
        }
    }
}
