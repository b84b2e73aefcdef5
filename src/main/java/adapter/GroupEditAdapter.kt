/*
 * Declares a class named GroupEditAdapter with no members or supertype.
 */
package adapter

class GroupEditAdapter {
}
