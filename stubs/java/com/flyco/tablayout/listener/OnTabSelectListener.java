/* Stand-in for FlycoTabLayout 2.1.2 (com.flyco.tablayout:FlycoTabLayout_Lib, not served): only the members this app calls. */
package com.flyco.tablayout.listener;

/**
 * Told when the user taps a tab: onTabSelect for a tab that was not selected, onTabReselect for
 * the one that already was.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
