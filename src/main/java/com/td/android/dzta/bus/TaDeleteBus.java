package com.td.android.dzta.bus;

/**
 * pos is fixed at construction; there is no setter to change it.
 */
public class TaDeleteBus {
    int pos=0;

    public TaDeleteBus(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
