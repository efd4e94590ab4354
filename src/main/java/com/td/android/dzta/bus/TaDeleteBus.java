/*
 * Carries one int position, set by the constructor and returned by getPos.
 */
package com.td.android.dzta.bus;

public class TaDeleteBus {
    int pos=0;

    public TaDeleteBus(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
