/* Stand-in for JDSelector (com.fdz.library.selector, a modified copy of fglfgl/JDSelector that no registry serves): only the members this app calls. */
package com.fdz.library.selector.listener;

import com.fdz.library.selector.SelectorItem;

import java.util.List;

/**
 * Gets the chosen items, one per level from the top, once the choice is complete.
 */
public interface SelectorSubmitListener {
    void onSubmit(List<SelectorItem> items);
}
