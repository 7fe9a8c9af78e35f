package bean;

import java.io.Serializable;

// WeChat's user info answer (keys as WeChat sends them), passed on to the login screen.
public class WXUserInfo implements Serializable {
    private String nickname;
    private String headimgurl;
    private String unionid;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }
}
