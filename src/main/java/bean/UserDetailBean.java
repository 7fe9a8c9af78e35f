/*
 * Holds one user's profile as independent string fields, all null until set, with getters and
 * setters that pass values through unchanged. Fields are declared in several places between the
 * accessors, and Java ignores placement within the class body, so a getter may read a field
 * declared below it. Values like UserMoney, UserPoint and Limit are strings, so callers must parse
 * them before comparing or adding.
 */
package bean;

public class UserDetailBean {
    /**
     * Fields without an access modifier can be set directly from code in package bean, bypassing
     * the setters.
     */
    String Nickname;
    String Headimg;
    String flag;
    String location;
    String isSign;

    /**
     * Reads TownName, which is declared after this method; that is legal because methods see every
     * field of the class regardless of order.
     */
    public String getTownName() {
        return TownName;
    }

    public void setTownName(String townName) {
        TownName = townName;
    }

    String TownName;

    public String getLimit() {
        return Limit;
    }

    public void setLimit(String limit) {
        Limit = limit;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    String Limit;

    String UserSex;


    public String getIsSign() {
        return isSign;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    public String getHeadimg() {
        return Headimg;
    }

    public void setHeadimg(String headimg) {
        Headimg = headimg;
    }

    public String getNickname() {
        return Nickname;
    }

    public void setNickname(String nickname) {
        Nickname = nickname;
    }

    public String getUserSex() {
        return UserSex;
    }

    public void setUserSex(String userSex) {
        UserSex = userSex;
    }

    public String getUserVIP() {
        return UserVIP;
    }

    public void setUserVIP(String userVIP) {
        UserVIP = userVIP;
    }


    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    String UserVIP;
    String Province;
    String City;
    String Down;
    String UserMoney;
    String UserPoint;

    public String getDown() {
        return Down;
    }

    public void setDown(String down) {
        Down = down;
    }

    public String getUserMoney() {
        return UserMoney;
    }

    public void setUserMoney(String userMoney) {
        UserMoney = userMoney;
    }

    public String getUserPoint() {
        return UserPoint;
    }

    public void setUserPoint(String userPoint) {
        UserPoint = userPoint;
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

    public void setUserIndustry(String userIndustry) {
        UserIndustry = userIndustry;
    }

    public String getLikeIndustry() {
        return LikeIndustry;
    }

    public void setLikeIndustry(String likeIndustry) {
        LikeIndustry = likeIndustry;
    }

    public String getUserLikeMarry() {
        return UserLikeMarry;
    }

    public void setUserLikeMarry(String userLikeMarry) {
        UserLikeMarry = userLikeMarry;
    }

    public String getUserQuestion_Id() {
        return UserQuestion_Id;
    }

    public void setUserQuestion_Id(String userQuestion_Id) {
        UserQuestion_Id = userQuestion_Id;
    }

    /**
     * The field is ageSection in lowercase while the accessors are getAgeSection and
     * setAgeSection; code assigning the field directly must use this exact spelling.
     */
    String ageSection;

    public String getVIPType() {
        return VIPType;
    }

    /**
     * The parameter has the same name as the field, so this is needed; the nearby setters instead
     * rely on a case difference such as userVIP versus UserVIP.
     */
    public void setVIPType(String VIPType) {
        this.VIPType = VIPType;
    }

    String VIPType;

    String UserIndustry;
    String LikeIndustry;
    String UserLikeMarry;
    String UserQuestion_Id;


}
