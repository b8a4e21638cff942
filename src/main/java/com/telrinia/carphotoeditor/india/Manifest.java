/*
 * Holds the package's C2D_MESSAGE permission name as a string constant.
 */
package com.telrinia.carphotoeditor.india;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.telrinia.carphotoeditor.india.permission.C2D_MESSAGE";
    }
}
