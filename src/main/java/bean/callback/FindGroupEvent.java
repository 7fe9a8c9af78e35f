/*
 * Has no fields and an empty constructor, so instances carry no data.
 */
package bean.callback;

/**
 * 查找群 Bean
 */
public class FindGroupEvent {

    public FindGroupEvent(){
    }
}
