// Stand-in for heaven7's com.heaven7.adapter.ISelectable (an item that can be selected); not the real library.
package com.heaven7.adapter;

public interface ISelectable {
    boolean isSelected();

    void setSelected(boolean selected);
}
