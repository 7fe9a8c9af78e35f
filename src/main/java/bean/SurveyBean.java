/*
 * Holds one record as a mutable bag of values: scalar strings, one int, and three lists of
 * AdvertisementArrBean, ExamineDeatilsBean and AdvertiseBean elements. Every accessor is a plain
 * pass-through with no validation, so a field stays null (or 0 for type) until its setter runs.
 * The list setters and getters hand over the caller's list reference itself, so the code that
 * fills the bean and the code that reads it share one list object. No field is derived from
 * another, and flags such as IsAttend, IsAnswer and IsOneself are strings whose values are not
 * checked here.
 */
package bean;

import java.util.List;

public class SurveyBean {

    /**
     * Fields marked private can be reached only through their accessors, unlike the unmarked
     * fields further down, which code in package bean can also assign directly.
     */
    private String Advertisement;

    private List<AdvertisementArrBean> AdvertisementArr;

    private String ImageUrl;

    private String ExamineDetail;

    private String PreferencePrece;

    private String WholesalePrece;

    private String RetailPrice;

    private String IsAttend;

    private String ExamineClass;

    private String ExamineName;

    private String Money;

    private String Point;

    private String PartakeCount;

    private String TotalCount;

    private String PublishPerson;

    private String CreatTimes;

    private String GetMoney;

    private String Ex_id;

    /**
     * The only primitive field: an unset type reads as 0, not null, so 0 cannot be told apart from
     * a value that was never assigned.
     */
    private int type;

    private String ExamineMain;

    private List<ExamineDeatilsBean> ExamineDeatils;

    /**
     * From here on most fields have no access modifier and so are package-visible; Telephone,
     * QQ_code and Wechat_code are stored as text with no format check.
     */
    String Telephone;

    String QQ_code;

    String Wechat_code;

    /**
     * IsIsAttend is a separate field from IsAttend; writing either one leaves the other untouched.
     */
    String IsIsAttend;

    String ProductionUrl;

    private List<AdvertiseBean> Advertise;

    private String Answer;

    String IsAnswer;

    String IsOneself;

    String IsMan;

    String Description;

    public String getIsMan() {
        return IsMan;
    }

    public void setIsMan(String isMan) {
        IsMan = isMan;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Declared after its accessors, which Java allows because field order inside a class body does
     * not affect method access; it still starts as null.
     */
    String state;

    public String getIsIsAttend() {
        return IsIsAttend;
    }

    public void setIsIsAttend(String isIsAttend) {
        IsIsAttend = isIsAttend;
    }

    public String getProductionUrl() {
        return ProductionUrl;
    }

    public void setProductionUrl(String productionUrl) {
        ProductionUrl = productionUrl;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public String getIsAnswer() {
        return IsAnswer;
    }

    public void setIsAnswer(String isAnswer) {
        IsAnswer = isAnswer;
    }

    public String getIsOneself() {
        return IsOneself;
    }

    public void setIsOneself(String isOneself) {
        IsOneself = isOneself;
    }


    public List<AdvertiseBean> getAdvertise() {
        // Returns the stored reference, so adding to or clearing the returned list changes this
        // bean's content too; returns null if never set.
        return Advertise;
    }

    public void setAdvertise(List<AdvertiseBean> advertise) {
        Advertise = advertise;
    }

    public String getTelephone() {
        return Telephone;
    }

    public void setTelephone(String telephone) {
        Telephone = telephone;
    }

    public String getQQ_code() {
        return QQ_code;
    }

    public void setQQ_code(String QQ_code) {
        // The parameter shares the field's exact name, so this is required here; without it the
        // assignment would only overwrite the parameter.
        this.QQ_code = QQ_code;
    }

    public String getWechat_code() {
        return Wechat_code;
    }

    public void setWechat_code(String wechat_code) {
        Wechat_code = wechat_code;
    }

    public List<AdvertisementArrBean> getAdvertisementArr() {
        return AdvertisementArr;
    }

    public void setAdvertisementArr(List<AdvertisementArrBean> advertisementArr) {
        AdvertisementArr = advertisementArr;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getExamineDetail() {
        return ExamineDetail;
    }

    public void setExamineDetail(String examineDetail) {
        ExamineDetail = examineDetail;
    }

    public String getPreferencePrece() {
        return PreferencePrece;
    }

    public void setPreferencePrece(String preferencePrece) {
        PreferencePrece = preferencePrece;
    }

    public String getWholesalePrece() {
        return WholesalePrece;
    }

    public void setWholesalePrece(String wholesalePrece) {
        WholesalePrece = wholesalePrece;
    }

    public String getRetailPrice() {
        return RetailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        RetailPrice = retailPrice;
    }

    public String getIsAttend() {
        return IsAttend;
    }

    public void setIsAttend(String isAttend) {
        IsAttend = isAttend;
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

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public String getPoint() {
        return Point;
    }

    public void setPoint(String point) {
        Point = point;
    }

    public String getPartakeCount() {
        return PartakeCount;
    }

    public void setPartakeCount(String partakeCount) {
        PartakeCount = partakeCount;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }

    public String getPublishPerson() {
        return PublishPerson;
    }

    public void setPublishPerson(String publishPerson) {
        PublishPerson = publishPerson;
    }

    public String getCreatTimes() {
        return CreatTimes;
    }

    public void setCreatTimes(String creatTimes) {
        CreatTimes = creatTimes;
    }

    public String getGetMoney() {
        return GetMoney;
    }

    public void setGetMoney(String getMoney) {
        GetMoney = getMoney;
    }

    public String getAdvertisement() {
        return Advertisement;
    }

    public void setAdvertisement(String advertisement) {
        Advertisement = advertisement;
    }

    public String getEx_id() {
        return Ex_id;
    }

    public void setEx_id(String ex_id) {
        Ex_id = ex_id;
    }

    public int getType() {
        return type;
    }

    /**
     * Accepts any int, including negatives, since nothing here restricts the range.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getExamineMain() {
        return ExamineMain;
    }

    public void setExamineMain(String examineMain) {
        ExamineMain = examineMain;
    }

    public List<ExamineDeatilsBean> getExamineDeatils() {
        return ExamineDeatils;
    }

    /**
     * Stores the list passed in without copying, so later changes the caller makes to that list
     * show through getExamineDeatils.
     */
    public void setExamineDeatils(List<ExamineDeatilsBean> examineDeatils) {
        ExamineDeatils = examineDeatils;
    }


}
