package bean;

// WeChat's access token answer (keys as WeChat sends them).
public class WXBean {
    private String openid;
    private String access_token;

    public String getOpenid() {
        return openid;
    }

    public String getAccess_token() {
        return access_token;
    }
}
