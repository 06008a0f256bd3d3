/**
 * Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), which is not served: only the classes
 * and members the app calls. Charts keep the data they are given, draw it plainly (pie slices, bars, value and
 * axis labels from the app's formatters) and report a touched entry to the selection listener.
 */
package com.github.mikephil.charting;
