package com.dalveno.seliconPlus.everest;

/** The data binding field ids; 0 stands for every field of a bound object. */
public class BR {
    public static final int _all = 0;
}
