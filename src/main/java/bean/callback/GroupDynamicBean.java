package bean.callback;

/**
 * 群动态 Bean
 */
public class GroupDynamicBean {

}
