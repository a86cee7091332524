// Stand-in for Fragmentation's SupportFragmentDelegate (me.yokeyword.fragmentation; Fragmentation
// isn't served): the type a support fragment hands out as its delegate; nothing calls into it.
package me.yokeyword.fragmentation;

public class SupportFragmentDelegate {
}
