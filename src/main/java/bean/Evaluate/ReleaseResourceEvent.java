/*
 * Empty class with no members; an instance carries no data.
 */
package bean.Evaluate;

public class ReleaseResourceEvent {

}
