package com.td.android.dzta.bus;

/**
 * Empty class; receivers can tell it apart only by its type.
 */
public class TaInfoFreshBus {
}
