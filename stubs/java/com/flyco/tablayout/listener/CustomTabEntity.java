/* Stand-in for FlycoTabLayout 2.1.2 (com.flyco.tablayout:FlycoTabLayout_Lib, not served): only the members this app calls. */
package com.flyco.tablayout.listener;

/**
 * One tab of a CommonTabLayout: its title and, optionally, the icons shown when it is selected
 * and when it is not (0 for none).
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
