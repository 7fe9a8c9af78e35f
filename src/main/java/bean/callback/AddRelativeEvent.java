/*
 * Empty class; an instance carries no data beyond its own type.
 */
package bean.callback;

public class AddRelativeEvent {

}
