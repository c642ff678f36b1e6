/* Stand-in for JDSelector (com.fdz.library.selector, a modified copy of fglfgl/JDSelector that no registry serves): only the members this app calls. */
package com.fdz.library.selector;

import java.util.List;

/**
 * Takes the items a data provider loaded for one level. isFail true means the load failed; an
 * empty or null list means the level has no items, so the choice is complete.
 */
public interface SelectorDataReceiver {
    void send(List<SelectorItem> items, boolean isFail);
}
