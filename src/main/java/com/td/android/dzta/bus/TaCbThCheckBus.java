package com.td.android.dzta.bus;

/**
 * Has no no-arg constructor, so every instance carries an explicit pos.
 */
public class TaCbThCheckBus {
    int pos=0;

    public TaCbThCheckBus(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
