/*
 * Empty class with no fields or methods; an instance carries only its type.
 */
package com.td.android.dzta.bus;

public class TaInfoFreshBus {
}
