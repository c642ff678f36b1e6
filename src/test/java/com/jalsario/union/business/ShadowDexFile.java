/*
 * Lists ARouter's route classes from the test class path, standing in for the entries a dex would
 * give under Robolectric's shadow of DexFile. entries asks the class loader for every place the
 * routes package is found and reads either a jar's entries or a directory's files. It passes each
 * path to add, which keeps only classes that sit directly in that package and returns them as
 * dotted class names, in the order found.
 */
package com.jalsario.union.business;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of ARouter's start: on a device the app's dex lists its classes and ARouter
 * picks its route tables from them. Here the route tables are listed from the class path.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected Enumeration<String> entries() throws IOException, URISyntaxException {
        List<String> names = new ArrayList<>();
        Enumeration<URL> places = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
        while (places.hasMoreElements()) {
            URL place = places.nextElement();
            if ("jar".equals(place.getProtocol())) {
                // A jar lists every entry it holds, not only the routes package, so add has to do
                // the filtering.
                try (JarFile jar = ((JarURLConnection) place.openConnection()).getJarFile()) {
                    for (JarEntry entry : Collections.list(jar.entries())) {
                        add(names, entry.getName());
                    }
                }
            } else {
                // listFiles gives null when the place cannot be listed as a directory, and that
                // case adds no names.
                File[] files = new File(place.toURI()).listFiles();
                for (File file : files == null ? new File[0] : files) {
                    // File names come without their package, so the routes path is put back in
                    // front before add checks them.
                    add(names, ROUTES + "/" + file.getName());
                }
            }
        }
        return Collections.enumeration(names);
    }

    private static void add(List<String> names, String path) {
        // The slash check drops anything in a subpackage: "…/routes/a/B.class" is refused, while
        // "…/routes/B.class" becomes "com.alibaba.android.arouter.routes.B".
        if (path.startsWith(ROUTES + "/") && path.endsWith(".class") && path.indexOf('/', ROUTES.length() + 1) < 0) {
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }
}
