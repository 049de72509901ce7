// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here;
// written from the app's calls, with only the members it uses.
package com.github.mikephil.charting.interfaces.datasets;

/** A data set of bars. */
public interface IBarDataSet extends IDataSet {
}
