package com.td.android.dzta.bus;

/**
 * Carries no data; only the class type distinguishes this message.
 */
public class TaChangeBus {
}
