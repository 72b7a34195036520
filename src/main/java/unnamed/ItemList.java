/*
 * Final subtype of BaseList that adds no members of its own.
 */
package unnamed;

public final class ItemList extends BaseList {
}
