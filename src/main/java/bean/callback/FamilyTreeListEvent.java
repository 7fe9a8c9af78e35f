/*
 * Empty class with no members; an instance carries no data.
 */
package bean.callback;

public class FamilyTreeListEvent {

}
