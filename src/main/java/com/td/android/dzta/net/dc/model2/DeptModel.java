/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.td.android.dzta.net.dc.model2;

public class DeptModel {
}
