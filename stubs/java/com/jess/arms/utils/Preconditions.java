/* Stand-in for MVPArms (com.jess.arms, a customised fork no registry serves): only the members this app calls. */
package com.jess.arms.utils;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
