package bean.callback;

/**
 *  群消息
 */
public class GroupListBean {

}
