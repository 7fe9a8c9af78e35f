/*
 * Holds many unrelated values in one flat, mutable object, each reached through a plain
 * getter/setter pair: ids, prices, links, location codes, counts, flags and several lists of other
 * bean types. Every accessor reads or writes exactly one field, with no checks, conversion or
 * defaults. A value read back is the very reference last stored, or null (0 for sginCount) if it
 * was never set. Several fields differ only by letter case or an underscore (Type/type,
 * Nickname/NickName, Exid/Ex_id/Ex_Id), and each has its own storage, so callers must pick the
 * accessor for the exact field they mean.
 */
package bean;

import java.util.List;

/**
 * Fields have no access modifier, so any class in package bean can read or write them directly and
 * bypass the accessors. Nothing synchronizes access, so an instance shared between threads needs
 * coordination from outside. Fields and accessors are interleaved throughout, so check the whole
 * class before adding a field whose name may already exist in another case.
 */
public class DataBean extends CheckBean {
    /**
     * Every String and List field starts as null because nothing in the class assigns a default.
     * Readers must expect null for any value the producer did not set.
     */
    String Id;
    String RetailPrice;
    String Imgurl;
    String ClientId;
    /**
     * The setter stores the caller's list reference as given, and the getter hands the same
     * reference back. Changes made to the list through either side are therefore seen by both.
     */
    List<SginInfoBean> SginInfo;
    /**
     * This is the only primitive field, so it reads 0 when never set, and 0 cannot be told apart
     * from an explicit zero. It is not tied to SginInfo: setting the list does not update this
     * count, and setting the count does not touch the list.
     */
    int sginCount;
    String isAllow;
    String timer;
    /**
     * IsIsAttend and IsAttend, declared further down, are two separate fields with separate
     * accessors (getIsIsAttend and getIsAttend). Writing one leaves the other unchanged.
     */
    String IsIsAttend;
    /**
     * isselect, isSelect and isSeleted are three independent fields, reached through getIsselect,
     * getIsSelect and getIsSeleted. Flags like these are Strings, so test them with a constant's
     * equals method (constant.equals(field)). A null field then yields false instead of a
     * NullPointerException, and == would compare references, not text.
     */
    String isselect;
    String evaluatingName;
    String isCollect;
    String isSeleted;
    String Description;
    String url;
    String AndroidImage;
    String iosImage;
    String name;
    /**
     * Java identifiers are case-sensitive, so Type here and type on the next line are distinct
     * fields. gettype/settype reach Type, while getType/setType reach type.
     */
    String Type;
    String type;
    /**
     * Each of these six Strings is set on its own. The class never derives one from another, so
     * sign is not recomputed when appid, noncestr, partnerid, prepayid or timestamp change. A
     * caller treating them as one set must fill all six together.
     */
    String appid;
    String noncestr;
    String partnerid;
    String prepayid;
    String sign;
    String timestamp;
    /**
     * ArId and Ar_Id, declared further down, are separate fields with accessors getArId and
     * getAr_Id.
     */
    String ArId;

    public String getArId() {
        return ArId;
    }

    /**
     * The parameter arId differs from the field ArId only in case, so the plain assignment targets
     * the field. If the parameter were renamed to ArId, the line would assign the parameter to
     * itself and the field would stay unchanged.
     */
    public void setArId(String arId) {
        ArId = arId;
    }

    /**
     * Version values are Strings, so comparing them as text is lexicographic. For example,
     * "10".compareTo("9") is negative because '1' sorts before '9', so numeric ordering needs
     * parsing first.
     */
    String VersionId;
    String VersionNum;
    String VersionUrl;
    String VersionReason;
    String AlipayAccount;
    String AlipayName;
    /**
     * NickName here and Nickname three lines below are distinct fields. getNickName reads this
     * one, and getNickname reads the other.
     */
    String NickName;
    String VIPType;
    /**
     * The rate is kept as text. Double.parseDouble throws NullPointerException on null and
     * NumberFormatException on an empty string, so guard both cases before converting.
     */
    String WithdrawalRate;
    String Nickname;
    /**
     * These counts are Strings rather than numbers. Integer.parseInt("") throws
     * NumberFormatException, and parsing null throws as well, so unset values need a check before
     * any arithmetic.
     */
    String praise;
    String awardMoney;
    String awardIntegral;
    String joinNumber;
    String headcount;
    String isSelect;
    String isPraise;
    String praiseNum;
    String cityName;
    String cityId;
    String provinceId;
    String provinceName;
    String townId;
    String townName;
    String isRecharge;
    String ProductionUrl;
    /**
     * ImageUrl and imageUrl are different fields. getImageUrl and setImageUrl, declared further
     * down, read and write the lowercase imageUrl.
     */
    String ImageUrl;
    String imageUrl;
    String className;
    String articleName;
    String writerName;
    String releaseTime;
    String rewardNum;
    String commentNum;
    String IsOneself;
    String IsAnswer;
    String CommentCount;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean's Advertise list.
     */
    public List<AdvertiseBean> getAdvertise() {
        return Advertise;
    }

    public void setAdvertise(List<AdvertiseBean> advertise) {
        Advertise = advertise;
    }

    /**
     * Java allows a field to be declared after the methods that use it, so this declaration below
     * its accessors still compiles.
     */
    List<AdvertiseBean> Advertise;

    public String getExid() {
        return Exid;
    }

    public void setExid(String exid) {
        Exid = exid;
    }

    /**
     * Exid, Ex_id and Ex_Id, declared further down, are three independent fields. Their getters
     * getExid, getEx_id and getEx_Id each return only their own field.
     */
    String Exid;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    /**
     * Phone and Telephone are separate fields with their own accessors, and setting one does not
     * fill the other.
     */
    String Phone;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    String code;

    public String getAndroidImage() {
        return AndroidImage;
    }

    public void setAndroidImage(String androidImage) {
        AndroidImage = androidImage;
    }

    public String getIosImage() {
        return iosImage;
    }

    public void setIosImage(String iosImage) {
        this.iosImage = iosImage;
    }

    public String getIsAllow() {
        return isAllow;
    }

    public void setIsAllow(String isAllow) {
        this.isAllow = isAllow;
    }

    public int getSginCount() {
        return sginCount;
    }

    public void setSginCount(int sginCount) {
        this.sginCount = sginCount;
    }

    public List<SginInfoBean> getSginInfo() {
        return SginInfo;
    }

    /**
     * Replaces only the list reference; sginCount keeps whatever value it had.
     */
    public void setSginInfo(List<SginInfoBean> sginInfo) {
        SginInfo = sginInfo;
    }

    /**
     * headeUrl and the later HeadImg are unrelated fields, each with its own getter.
     */
    String headeUrl;

    public String getHeadeUrl() {
        return headeUrl;
    }

    public void setHeadeUrl(String headeUrl) {
        this.headeUrl = headeUrl;
    }

    public String getEvaluatingName() {
        return evaluatingName;
    }

    public void setEvaluatingName(String evaluatingName) {
        this.evaluatingName = evaluatingName;
    }


    String row;

    public String getRow() {
        return row;
    }

    public void setRow(String row) {
        this.row = row;
    }

    /**
     * The accessor names keep the field's underscore (getQu_Id for qu_Id), so tools that derive
     * property names from getters see it as written.
     */
    public String getQu_Id() {
        return qu_Id;
    }

    public void setQu_Id(String qu_Id) {
        this.qu_Id = qu_Id;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public String getAnswerOne() {
        return AnswerOne;
    }

    public void setAnswerOne(String answerOne) {
        AnswerOne = answerOne;
    }

    public String getAnswerTwo() {
        return AnswerTwo;
    }

    public void setAnswerTwo(String answerTwo) {
        AnswerTwo = answerTwo;
    }

    public String getAnswerThree() {
        return AnswerThree;
    }

    public void setAnswerThree(String answerThree) {
        AnswerThree = answerThree;
    }

    /**
     * The question text and the three answer fields are stored independently. Nothing links an
     * answer to its question beyond their shared instance.
     */
    String qu_Id;
    String questionName;
    String AnswerOne;
    String AnswerTwo;
    String AnswerThree;

    public String getMemberDetail() {
        return memberDetail;
    }

    public void setMemberDetail(String memberDetail) {
        this.memberDetail = memberDetail;
    }

    String memberDetail;

    public String getIsRecharge() {
        return isRecharge;
    }

    public void setIsRecharge(String isRecharge) {
        this.isRecharge = isRecharge;
    }

    String Ex_id;
    String ExamineMain;
    /**
     * ExamineDeatils is a list of ExamineDeatilsBean. ExamineDetail, declared further down, is a
     * String, and ExamineArr is yet another list, so these three hold separate data.
     */
    List<ExamineDeatilsBean> ExamineDeatils;
    String ArticletClass;
    String Ar_Id;
    String Account;

    public String getEx_id() {
        return Ex_id;
    }

    public void setEx_id(String ex_id) {
        Ex_id = ex_id;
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

    public void setExamineDeatils(List<ExamineDeatilsBean> examineDeatils) {
        ExamineDeatils = examineDeatils;
    }

    public String getArticletClass() {
        return ArticletClass;
    }

    public void setArticletClass(String articletClass) {
        ArticletClass = articletClass;
    }

    public String getAr_Id() {
        return Ar_Id;
    }

    public void setAr_Id(String ar_Id) {
        Ar_Id = ar_Id;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    /**
     * The field is named list, so the accessors are getList and setList. The assignment in setList
     * needs this. because the parameter has the same name.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Like the other lists, it is stored by reference and starts as null until setList runs.
     */
    List<ListBean> list;
    String ProductName;
    String ProductClass;
    String Pr_Id;

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getProductClass() {
        return ProductClass;
    }

    public void setProductClass(String productClass) {
        ProductClass = productClass;
    }

    public String getPr_Id() {
        return Pr_Id;
    }

    public void setPr_Id(String pr_Id) {
        Pr_Id = pr_Id;
    }

    public String getNickname() {
        return Nickname;
    }

    public void setNickname(String nickname) {
        Nickname = nickname;
    }

    public String getRequestAccount() {
        return RequestAccount;
    }

    public void setRequestAccount(String requestAccount) {
        RequestAccount = requestAccount;
    }

    /**
     * RequestAccount and Account are distinct fields, each with its own accessor pair.
     */
    String RequestAccount;

    public String getUsable() {
        return Usable;
    }

    public void setUsable(String usable) {
        Usable = usable;
    }

    String Usable;

    public String getIncome() {
        return Income;
    }

    public void setIncome(String income) {
        Income = income;
    }

    String Income;

    public List<DetailBean> getDetail() {
        return Detail;
    }

    public void setDetail(List<DetailBean> detail) {
        Detail = detail;
    }

    List<DetailBean> Detail;

    public String getIndustyName() {
        return industyName;
    }

    public void setIndustyName(String industyName) {
        this.industyName = industyName;
    }

    public String getIsSeleted() {
        return isSeleted;
    }

    public void setIsSeleted(String isSeleted) {
        this.isSeleted = isSeleted;
    }

    String industyName;

    public String getClassDetail() {
        return classDetail;
    }

    public void setClassDetail(String classDetail) {
        this.classDetail = classDetail;
    }

    String classDetail;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getTownId() {
        return townId;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public UserDetailBean getUserDetail() {
        return userDetail;
    }

    public void setUserDetail(UserDetailBean userDetail) {
        this.userDetail = userDetail;
    }

    UserDetailBean userDetail;

    public String getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(String commentCount) {
        CommentCount = commentCount;
    }

    public String getQQ_code() {
        return QQ_code;
    }

    /**
     * The parameter has exactly the field's name, so this.QQ_code is required. A bare QQ_code =
     * QQ_code would assign the parameter to itself and leave the field null.
     */
    public void setQQ_code(String QQ_code) {
        this.QQ_code = QQ_code;
    }

    String QQ_code;
    List<AdvertisementArrBean> AdvertisementArr;

    public List<AdvertisementArrBean> getAdvertisementArr() {
        return AdvertisementArr;
    }

    public void setAdvertisementArr(List<AdvertisementArrBean> advertisementArr) {
        AdvertisementArr = advertisementArr;
    }

    public String getIsLike() {
        return IsLike;
    }

    public void setIsLike(String isLike) {
        IsLike = isLike;
    }

    String IsLike;
    String ExamineDetail;

    public String getExamineDetail() {
        return ExamineDetail;
    }

    public void setExamineDetail(String examineDetail) {
        ExamineDetail = examineDetail;
    }

    /**
     * Prices are held as text. Comparing them as Strings orders "100.00" before "99.00" because
     * '1' sorts before '9', so convert them (for example with new BigDecimal) before comparing or
     * adding.
     */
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

    /**
     * PreferencePrece and WholesalePrece sit here while RetailPrice sits near the top of the
     * class. All three are read by the accessors just above.
     */
    String PreferencePrece;
    String WholesalePrece;

    public String getIsAttend() {
        return IsAttend;
    }

    public void setIsAttend(String isAttend) {
        IsAttend = isAttend;
    }

    /**
     * IsAttend is separate from IsIsAttend. Its getter getIsAttend returns only this field.
     */
    String IsAttend;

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

    String ExamineClass;
    String ExamineName;
    /**
     * Money, Point and the two counts are Strings with no parsing, so any numeric use must convert
     * them and handle null.
     */
    String Money;
    String Point;
    String PartakeCount;
    String TotalCount;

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

    String PublishPerson;

    public String getCreatTimes() {
        return CreatTimes;
    }

    public void setCreatTimes(String creatTimes) {
        CreatTimes = creatTimes;
    }

    String CreatTimes;
    String Telephone;

    public String getTelephone() {
        return Telephone;
    }

    public void setTelephone(String telephone) {
        Telephone = telephone;
    }

    public String getWechat_code() {
        return Wechat_code;
    }

    public void setWechat_code(String wechat_code) {
        Wechat_code = wechat_code;
    }

    String Wechat_code;

    public String getEx_Id() {
        return Ex_Id;
    }

    public void setEx_Id(String ex_Id) {
        Ex_Id = ex_Id;
    }

    /**
     * getGetMoney is the getter for the field GetMoney, which is separate from Money. The doubled
     * prefix comes from the field name itself.
     */
    public String getGetMoney() {
        return GetMoney;
    }

    public void setGetMoney(String getMoney) {
        GetMoney = getMoney;
    }

    String GetMoney;
    String Ex_Id;
    String Advertisement;

    public String getAdvertisement() {
        return Advertisement;
    }

    public void setAdvertisement(String advertisement) {
        Advertisement = advertisement;
    }

    /**
     * ExamineArr is stored by reference, like the other lists, and starts as null.
     */
    List<ExamineArrBean> ExamineArr;

    public List<ExamineArrBean> getExamineArr() {
        return ExamineArr;
    }

    public void setExamineArr(List<ExamineArrBean> examineArr) {
        ExamineArr = examineArr;
    }

    public String getIsselect() {
        return isselect;
    }

    public void setIsselect(String isselect) {
        this.isselect = isselect;
    }

    public String getPraise() {
        return praise;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public String getAwardMoney() {
        return awardMoney;
    }

    public void setAwardMoney(String awardMoney) {
        this.awardMoney = awardMoney;
    }

    public String getAwardIntegral() {
        return awardIntegral;
    }

    public void setAwardIntegral(String awardIntegral) {
        this.awardIntegral = awardIntegral;
    }

    public String getJoinNumber() {
        return joinNumber;
    }

    public void setJoinNumber(String joinNumber) {
        this.joinNumber = joinNumber;
    }

    public String getHeadcount() {
        return headcount;
    }

    public void setHeadcount(String headcount) {
        this.headcount = headcount;
    }

    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public String getMessageTime() {
        return MessageTime;
    }

    public void setMessageTime(String messageTime) {
        MessageTime = messageTime;
    }

    public String getMessageContent() {
        return MessageContent;
    }

    public void setMessageContent(String messageContent) {
        MessageContent = messageContent;
    }

    String MessageTime;
    String MessageContent;
    /**
     * state is a free-form String, and the setter accepts any value, including null.
     */
    String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    String HeadImg;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    String UserId;

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    String channelType;

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    String explain;

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public String getDetailImage() {
        return detailImage;
    }

    public void setDetailImage(String detailImage) {
        this.detailImage = detailImage;
    }

    String detailImage;

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    String details;

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    /**
     * Returns the stored middleUrl list reference. Callers that mutate it change this bean's data.
     */
    public List<MiddleUrlBean> getMiddleUrl() {
        return middleUrl;
    }

    public void setMiddleUrl(List<MiddleUrlBean> middleUrl) {
        this.middleUrl = middleUrl;
    }

    public List<BottomUrlBean> getBottomUrl() {
        return bottomUrl;
    }

    public void setBottomUrl(List<BottomUrlBean> bottomUrl) {
        this.bottomUrl = bottomUrl;
    }


    /**
     * Both lists start as null, so iterate them only after a null check.
     */
    List<MiddleUrlBean> middleUrl;
    List<BottomUrlBean> bottomUrl;


    /**
     * Reads the lowercase imageUrl, not the capitalised ImageUrl declared near the top.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getArticleName() {
        return articleName;
    }

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }

    public String getWriterName() {
        return writerName;
    }

    public void setWriterName(String writerName) {
        this.writerName = writerName;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getRewardNum() {
        return rewardNum;
    }

    public void setRewardNum(String rewardNum) {
        this.rewardNum = rewardNum;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getImgurl() {
        return Imgurl;
    }

    public void setImgurl(String imgurl) {
        Imgurl = imgurl;
    }

    /**
     * Link, url and VersionUrl are three separate fields, each returned only by its own getter
     * (getLink, getUrl, getVersionUrl).
     */
    String Link;

    public String getIsRead() {
        return IsRead;
    }

    public void setIsRead(String isRead) {
        IsRead = isRead;
    }

    String IsRead;

    public String getWithdrawalRate() {
        return WithdrawalRate;
    }

    public void setWithdrawalRate(String withdrawalRate) {
        WithdrawalRate = withdrawalRate;
    }

    public String getClientId() {
        return ClientId;
    }

    public void setClientId(String clientId) {
        ClientId = clientId;
    }

    /**
     * IsMan is a String flag, not a boolean, so compare it with equals as with the other flags.
     */
    public String getIsMan() {
        return IsMan;
    }

    public void setIsMan(String isMan) {
        IsMan = isMan;
    }

    String IsMan;

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getVersionId() {
        return VersionId;
    }

    public void setVersionId(String versionId) {
        VersionId = versionId;
    }

    public String getVersionNum() {
        return VersionNum;
    }

    public void setVersionNum(String versionNum) {
        VersionNum = versionNum;
    }

    public String getVersionUrl() {
        return VersionUrl;
    }

    public void setVersionUrl(String versionUrl) {
        VersionUrl = versionUrl;
    }

    public String getVersionReason() {
        return VersionReason;
    }

    public void setVersionReason(String versionReason) {
        VersionReason = versionReason;
    }

    public String getAlipayAccount() {
        return AlipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        AlipayAccount = alipayAccount;
    }

    public String getAlipayName() {
        return AlipayName;
    }

    public void setAlipayName(String alipayName) {
        AlipayName = alipayName;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    /**
     * The parameter has the same name as the field, so the this. qualifier is what makes the
     * assignment reach the field.
     */
    public String getVIPType() {
        return VIPType;
    }

    public void setVIPType(String VIPType) {
        this.VIPType = VIPType;
    }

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

    /**
     * gettype returns the capitalised Type field, while getType below returns the lowercase type.
     * Code calling one cannot read a value set through the other's setter.
     */
    public String gettype() {
        return Type;
    }

    /**
     * Writes the capitalised Type field. The parameter named type does not clash with the field
     * type here, because the target is written explicitly as this.Type.
     */
    public void settype(String type) {
        this.Type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Writes the lowercase type field. Here the this. qualifier is needed because the parameter
     * and the field share the exact name.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    /**
     * sign is stored as given. No method in the class computes or checks it against the other
     * fields.
     */
    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsAnswer() {
        return IsAnswer;
    }

    public void setIsAnswer(String isAnswer) {
        IsAnswer = isAnswer;
    }

    /**
     * IsOneself and IsAnswer are Strings like the other flags, so null means never set, and
     * comparisons need equals.
     */
    public String getIsOneself() {
        return IsOneself;
    }

    public void setIsOneself(String isOneself) {
        IsOneself = isOneself;
    }

}
