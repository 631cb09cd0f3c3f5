// Stand-in for HappyBubble's Auto (how BubbleDialog picks its side by itself); not the real library.
package com.xujiaji.happybubble;

public enum Auto {
    /** Any of the four sides of the clicked view, whichever has room. */
    AROUND
}
