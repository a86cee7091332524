// Stand-in for AndroidAutoSize (me.jessyan.autosize.internal.CancelAdapt): marker that an
// activity or fragment opts out of screen-size density adaptation.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
