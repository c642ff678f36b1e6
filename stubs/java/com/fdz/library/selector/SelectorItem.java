/* Stand-in for JDSelector (com.fdz.library.selector, a modified copy of fglfgl/JDSelector that no registry serves): only the members this app calls. */
package com.fdz.library.selector;

/**
 * One choice of a selector level: the title shown, a value, and the caller's own object for it.
 */
public interface SelectorItem {
    String getTitle();

    int getValue();

    Object getData();
}
