/*
 * Holds DIR, a compile-time String constant that the compiler inlines into the code that
 * references it.
 */
package com.app.instechpro.ui.model;

public class Global {

    public static final String DIR = "instechpro";
}
