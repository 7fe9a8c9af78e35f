/*
 * Mutable holder for QQ sign-in profile values; each setter stores its argument as given, with no
 * checks, so null is kept.
 */
package bean;

// QQ user info kept during QQ sign-in.
public class QqThirdInfo {
    private String Openid;
    private String Nickname;
    /**
     * The underscore in this name is carried unchanged into its getter and setter names.
     */
    private String Figureurl_qq_2;
    private String Gender;

    public void setOpenid(String Openid) {
        this.Openid = Openid;
    }

    public String getNickname() {
        return Nickname;
    }

    public void setNickname(String Nickname) {
        this.Nickname = Nickname;
    }

    public String getFigureurl_qq_2() {
        return Figureurl_qq_2;
    }

    public void setFigureurl_qq_2(String Figureurl_qq_2) {
        this.Figureurl_qq_2 = Figureurl_qq_2;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }
}
