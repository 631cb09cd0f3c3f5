/*
 * Declares a class with no constructor parameters, members or behavior.
 */
package com.misaren.lightning.view.bubble

class BubbleListMenu
