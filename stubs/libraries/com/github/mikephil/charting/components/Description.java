// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here;
// written from the app's calls, with only the members it uses.
package com.github.mikephil.charting.components;

/** The description text of a chart. */
public class Description extends ComponentBase {
}
