// Stand-in for AndroidAutoSize (not served here): the marker an Activity implements to keep its
// own density; nothing here rescales, so every screen keeps the system density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
