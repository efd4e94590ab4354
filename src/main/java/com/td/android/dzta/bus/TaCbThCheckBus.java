/*
 * Carries one int position, set by the constructor and returned by getPos.
 */
package com.td.android.dzta.bus;

public class TaCbThCheckBus {
    int pos=0;

    public TaCbThCheckBus(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
