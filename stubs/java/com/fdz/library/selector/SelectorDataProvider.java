/* Stand-in for JDSelector (com.fdz.library.selector, a modified copy of fglfgl/JDSelector that no registry serves): only the members this app calls. */
package com.fdz.library.selector;

/**
 * Loads the items of a level (0 is the top; parent is the item chosen on the level above, null
 * at the top) and hands them to the receiver, at once or later.
 */
public interface SelectorDataProvider {
    void loadItems(int level, SelectorItem parent, SelectorDataReceiver receiver);
}
