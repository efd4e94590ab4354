package com.td.android.dzta.bus;

/**
 * pos starts at 0, but the only constructor always overwrites it.
 */
public class TaBackBus {
    int pos=0;

    public TaBackBus(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
