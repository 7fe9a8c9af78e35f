/*
 * Mutable row for the article page: a type number, category and article names, writer, release
 * time, detail image and text, two lists of link beans, and reward and praise values, each with a
 * plain getter and setter. Nothing is checked or converted on set, so any string, including null,
 * is stored as given and read back unchanged.
 */
package bean;

import java.util.List;

// One row of the new article page, built locally from the article answer.
public class NewArticleBean {
    /**
     * The only primitive field, so a row whose type was never set reads 0 here while every other
     * getter returns null.
     */
    private int Type;
    private String ClassName;
    private String ArticleName;
    private String WriterName;
    private String ReleaseTime;
    private String DetailImage;
    private String Details;
    /**
     * The element type's contents are not used by this class; it only stores and returns the list.
     */
    private List<MiddleUrlBean> MiddleUrl;
    private String RewardNum;
    private String Praise;
    private String PraiseNum;
    private List<BottomUrlBean> BottomUrl;

    public int getType() {
        return Type;
    }

    /**
     * No range check: any int, negative included, is stored as passed.
     */
    public void setType(int Type) {
        this.Type = Type;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public String getArticleName() {
        return ArticleName;
    }

    public void setArticleName(String ArticleName) {
        this.ArticleName = ArticleName;
    }

    public String getWriterName() {
        return WriterName;
    }

    public void setWriterName(String WriterName) {
        this.WriterName = WriterName;
    }

    public String getReleaseTime() {
        return ReleaseTime;
    }

    public void setReleaseTime(String ReleaseTime) {
        this.ReleaseTime = ReleaseTime;
    }

    public String getDetailImage() {
        return DetailImage;
    }

    public void setDetailImage(String DetailImage) {
        this.DetailImage = DetailImage;
    }

    public String getDetails() {
        return Details;
    }

    public void setDetails(String Details) {
        this.Details = Details;
    }

    public List<MiddleUrlBean> getMiddleUrl() {
        return MiddleUrl;
    }

    /**
     * Keeps the caller's list object itself, not a copy, so later changes to that list show
     * through getMiddleUrl; setBottomUrl behaves the same way.
     */
    public void setMiddleUrl(List<MiddleUrlBean> MiddleUrl) {
        this.MiddleUrl = MiddleUrl;
    }

    public String getRewardNum() {
        return RewardNum;
    }

    public void setRewardNum(String RewardNum) {
        this.RewardNum = RewardNum;
    }

    public String getPraise() {
        return Praise;
    }

    public void setPraise(String Praise) {
        this.Praise = Praise;
    }

    public String getPraiseNum() {
        return PraiseNum;
    }

    public void setPraiseNum(String PraiseNum) {
        this.PraiseNum = PraiseNum;
    }

    public List<BottomUrlBean> getBottomUrl() {
        return BottomUrl;
    }

    public void setBottomUrl(List<BottomUrlBean> BottomUrl) {
        this.BottomUrl = BottomUrl;
    }
}
